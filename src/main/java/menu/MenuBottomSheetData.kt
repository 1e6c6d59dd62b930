package menu

/**
 * data is untyped, so readers cast it according to bottomSheetType.
 */
data class MenuBottomSheetData(
    val bottomSheetType: BottomSheetType,
    val data: Any? = null
) {
    /** The sheet types under the name DiscardSheetAction reads (`MenuBottomSheetData.Type.WARNING`). */
    companion object Type {
        val WARNING get() = BottomSheetType.WARNING
    }
}
