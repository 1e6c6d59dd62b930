/**
 * Bridge: statics of ConstraintLayout that its callers name under this readable name. linkTo(anchorable, anchor,
 * margin, mask) is VerticalAnchorable.linkTo with its lowered default mask (bit 2 the margin, bit 4 the gone margin,
 * both left at 0.dp by mask 6), as the address row's start and end constraints call it. hide dismisses a snackbar.
 */
package app.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import snackbar.SnackbarController

object LayoutHelpers {
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 == 0) margin.dp else 0.dp)

    /** Dismisses the message [snackbar] shows, if any (an address field's focus observers, on focus). */
    @JvmStatic
    fun hide(snackbar: SnackbarController) = snackbar.hostState.currentSnackbarData?.dismiss()
}
