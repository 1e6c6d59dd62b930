package menu

/**
 * data is untyped, so readers cast it according to bottomSheetType.
 */
data class MenuBottomSheetData(
    val bottomSheetType: BottomSheetType,
    val data: Any? = null
)
