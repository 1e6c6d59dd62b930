package app.ui.sheet

/** What the cart's lowered error sheet (app/cart2 ToggleButtonContent, CartComposeLambda kind 1) is handed at its texts' place: the app's dynamic texts. */
typealias BottomSheetContent = app.dynamictext.AllDynamicTexts
