/*
 * Gson model of a single ingredient option with its quantity and flags.
 */
package menu

import com.google.gson.annotations.SerializedName

/**
 * Only preModifier may be null here; internalID and name are non-null Strings, and qty is an Int.
 */
data class IngredientOption(
    @SerializedName("internal_id") var internalID: String,
    @SerializedName("name") var name: String,
    @SerializedName("qty") var qty: Int,
    @SerializedName("is_dressing") var isDressing: Boolean,
    @SerializedName("is_prechecked") var isPreChecked: Boolean,
    @SerializedName("pre_modifier") var preModifier: PreModifier?
)
