package app.ui.compose

/** The scope a sheet's steps are handed; `app.checkout.support.HideSheetAction` and `ClearSheetAction` take it. */
interface SheetScope
