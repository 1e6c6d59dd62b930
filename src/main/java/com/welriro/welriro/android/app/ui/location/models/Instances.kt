/*
 * Gson maps each snake_case JSON key to a nullable, mutable property through @SerializedName. A
 * key that is absent from the JSON leaves its property null, and every property also defaults to
 * null when the class is constructed directly.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

data class Instances(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("location_internal_id") var locationInternalId: String? = null,
    @SerializedName("menu_internal_id") var menuInternalId: Int? = null,
    @SerializedName("service_type") var serviceType: String? = null,
    @SerializedName("filename") var filename: String? = null,
    @SerializedName("link_menu") var linkMenu: String? = null,
    @SerializedName("link_items") var linkItems: String? = null,
    @SerializedName("valid_at") var validAt: Int? = null
)
