package app.model

/**
 * A checkout sheet to show: its [type] and what it shows (the validation result, the phone number); read by the
 * type, as menu.MenuBottomSheetData is for the menu's sheets. In no file of the first commit.
 */
data class BottomSheetData(val type: ValidateResult, val data: Any? = null)
