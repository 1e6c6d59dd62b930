/*
 * Named group of MenuPreModifier entries read by Gson. toastGuid comes from the toast_guid key,
 * and every field defaults to null.
 */
package menu

import com.google.gson.annotations.SerializedName

data class PreModifierGroup (
    @SerializedName("toast_guid")
    var toastGuid: String? = null,
    @SerializedName("pre_modifier_group_name")
    var preModifierGroupName: String? = null,
    @SerializedName("pre_modifiers")
    var preModifiers: List<MenuPreModifier>? = null
)
