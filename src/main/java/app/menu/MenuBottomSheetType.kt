package app.menu

/**
 * The menu builder's bottom sheets under the package its sheet data's callers import them from
 * (`MenuBottomSheetData(MenuBottomSheetType.NONE)`, app.ui.lambdas2.MultiTaskAction): menu.BottomSheetType.
 */
typealias MenuBottomSheetType = menu.BottomSheetType
