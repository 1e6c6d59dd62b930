/*
 * Gson fills each private var by reflection from its snake_case JSON key, and a missing key leaves
 * null. The data class's generated equals, hashCode and toString still cover these private fields.
 */
package app.loyalty2

import com.google.gson.annotations.SerializedName

data class MenuInstance(
    @SerializedName("id")
    private var id: Int? = null,
    @SerializedName("location_internal_id")
    private var locationInternalId: Int? = null,
    @SerializedName("menu_internal_id")
    private var menuInternalId: Int? = null,
    @SerializedName("service_type")
    private var serviceType: String? = null,
    @SerializedName("filename")
    private var fileName: String? = null,
    @SerializedName("link_menu")
    private var linkMenu: String? = null,
    @SerializedName("link_items")
    private var linkItems: String? = null,
    @SerializedName("valid_at")
    private var validAt: Long? = null
)
