package app.ui.state

/**
 * The menu builder's bottom sheets as its sheet data names them (in no file of the first commit;
 * written from its calls: `MenuBottomSheetData(MenuBottomSheetType.WARNING)`): the warning that the
 * selections made would be lost.
 */
enum class MenuBottomSheetType {
    WARNING
}
