/*
 * Gson-mapped record for one menu instance: ids linking it to a location and a menu, plus a
 * service type, a file name, two link strings and a validAt Long.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class MenuInstance(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("location_internal_id") var locationInternalId: Int? = null,
    @SerializedName("menu_internal_id") var menuInternalId: Int? = null,
    @SerializedName("service_type") var serviceType: String? = null,
    @SerializedName("filename") var fileName: String? = null,
    @SerializedName("link_menu") var linkMenu: String? = null,
    @SerializedName("link_items") var linkItems: String? = null,
    @SerializedName("valid_at") var validAt: Long? = null
)
