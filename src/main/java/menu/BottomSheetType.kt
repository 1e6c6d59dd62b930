package menu

/** The type of MenuBottomSheetData.bottomSheetType: the builder's sheet types. */
typealias BottomSheetType = app.ui.state.MenuBottomSheetType
