package app.checkout.support

import app.ui.compose.SheetScope

/**
 * One shared instance, so every caller gets the same callback object.
 */
object ClearSheetAction : (SheetScope) -> Unit {
    // Does nothing with the scope.
    override fun invoke(p1: SheetScope) {
    }
}
