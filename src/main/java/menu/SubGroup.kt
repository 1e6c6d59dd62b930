package menu

import com.google.gson.annotations.SerializedName

/**
 * sortOrder is a String, so direct comparison orders "10" before "2"; convert before sorting.
 */
data class SubGroup (
    @SerializedName("sub_group_id")
    var id: String? = null,
    @SerializedName("sub_group_name")
    var name: String? = null,
    @SerializedName("sub_group_description")
    var description: String? = null,
    @SerializedName("sub_group_sort_order")
    var sortOrder: String? = null,
    @SerializedName("options")
    var options: List<MenuOption>? = null
) {
    /** The sub-group's sort order, under the name the option comparators of app/dressing read. */
    val subGroupSortOrder: String? get() = sortOrder
}
