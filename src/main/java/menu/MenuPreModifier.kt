/*
 * Maps one pre-modifier from JSON onto nullable, mutable fields through Gson serialized names.
 * equals and hashCode are written out over all six fields.
 */
package menu

import com.google.gson.annotations.SerializedName

data class MenuPreModifier(
    @SerializedName("toast_guid") var toastGuid: String? = null,
    @SerializedName("pre_modifier_id") var preModifierId: String? = null,
    @SerializedName("pre_modifier_name") var preModifierName: String? = null,
    @SerializedName("pre_modifier_kitchen_name") var preModifierKitchenName: String? = null,
    @SerializedName("pre_modifier_sort_order") var preModifierSortOrder: Int? = null,
    @SerializedName("pre_modifier_price") var preModifierPrice: Int? = null
) {
    /**
     * Two pre-modifiers are equal only when every field matches, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuPreModifier) return false

        if (toastGuid != other.toastGuid) return false
        if (preModifierId != other.preModifierId) return false
        if (preModifierName != other.preModifierName) return false
        if (preModifierKitchenName != other.preModifierKitchenName) return false
        if (preModifierSortOrder != other.preModifierSortOrder) return false
        if (preModifierPrice != other.preModifierPrice) return false

        return true
    }

    /**
     * The Int fields add their own value, which equals their hashCode, or 0 for null. For example,
     * with only sort order 2 and price 150 set, the first four steps stay 0, sort order gives 2,
     * and price gives 31 * 2 + 150 = 212.
     */
    override fun hashCode(): Int {
        var result = toastGuid?.hashCode() ?: 0
        result = 31 * result + (preModifierId?.hashCode() ?: 0)
        result = 31 * result + (preModifierName?.hashCode() ?: 0)
        result = 31 * result + (preModifierKitchenName?.hashCode() ?: 0)
        result = 31 * result + (preModifierSortOrder ?: 0)
        result = 31 * result + (preModifierPrice ?: 0)
        return result
    }
}
