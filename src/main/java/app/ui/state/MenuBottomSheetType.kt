package app.ui.state

/**
 * The menu builder's bottom sheets under the name its sheet data's callers give them
 * (`MenuBottomSheetData(MenuBottomSheetType.WARNING)`): menu.BottomSheetType.
 */
typealias MenuBottomSheetType = menu.BottomSheetType
