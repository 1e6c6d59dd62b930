/**
 * Bridge: the shrunk name of an R8-merged class of library statics (d0 = ComposablesKt's invalidApplier, as the
 * lowered layouts call it; e0 = HorizontalAnchorable.linkTo(anchor, margin) with its default mask, ConstraintLayout's;
 * a0 = dismiss the snackbar a host shows, the shrinker's outline of currentSnackbarData?.dismiss()).
 */
package A1

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import runtime.loweredDp

object i_2 {
    @JvmStatic
    fun d0() = runtime.ComposeUtils.invalidApplier()

    @JvmStatic
    fun e0(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Any?, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 == 0) loweredDp(margin) else 0.dp)

    @JvmStatic
    fun a0(hostState: SnackbarHostState) {
        hostState.currentSnackbarData?.dismiss()
    }
}
