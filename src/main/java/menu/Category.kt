/*
 * Gson model of a menu category whose fields are all nullable and mutable, read from
 * category_-prefixed JSON keys, along with its MenuItem2 list.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON stay null. categorySortOrder reads sortOrder on each call.
 */
data class Category (
    @SerializedName("category_id")
    var id: String? = null,
    @SerializedName("category_name")
    var name: String? = null,
    @SerializedName("category_description")
    var description: String? = null,
    @SerializedName("category_nav_name")
    var navName: String? = null,
    @SerializedName("category_type")
    var type: String? = null,
    @SerializedName("category_sort_order")
    var sortOrder: Int? = null,
    @SerializedName("category_large_app_image")
    var image: String? = null,
    @SerializedName("category_background_image")
    var backgroundImage: String? = null,
    @SerializedName("category_template")
    var template: String? = null,
    @SerializedName("items")
    var items: List<MenuItem2>? = null
) {
    /** The category's sort order, under the name the menu comparators of app/dressing read. */
    val categorySortOrder: Int? get() = sortOrder
}
