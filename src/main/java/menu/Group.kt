/*
 * Gson model of a menu option group, carrying its selection limits, free-item count, ordering,
 * nested sub-groups and an optional pre-modifier group.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and nullable with no defaults, so Kotlin callers must pass every
 * argument; groupSortOrder below reads sortOrder on each access, so reassigning sortOrder changes
 * it too.
 */
data class Group(
    @SerializedName("group_id") var id: String?,
    @SerializedName("group_name") var name: String?,
    @SerializedName("group_required") var required: Boolean?,
    @SerializedName("group_min") var min: Int?,
    @SerializedName("group_max") var max: Int?,
    @SerializedName("group_free_items") var freeItems: Int?,
    @SerializedName("group_bank_dollars") var bankDollars: Int?,
    @SerializedName("group_sort_order") var sortOrder: Int?,
    @SerializedName("group_print_order") var printOrder: Int?,
    @SerializedName("group_has_ingredients") var hasIngredients: Boolean?,
    @SerializedName("group_has_avg_calories") var hasAvgCalories: Boolean?,
    @SerializedName("sub_groups") var subGroups: List<SubGroup>?,
    @SerializedName("pre_modifier_group") var preModifierGroup: PreModifierGroup?,
    @SerializedName("group_description") var description: String?
) {
    /** The group's sort order, under the name the option comparators of app/dressing read. */
    val groupSortOrder: Int? get() = sortOrder
}
