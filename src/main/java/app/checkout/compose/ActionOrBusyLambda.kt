/*
 * Acts as a no-argument callback whose behaviour depends on which constructor built it. The first
 * constructor sets kind 0. Its invoke runs one view-model action chosen from the current action
 * mode, dismisses the host state's current snackbar and returns Unit. The second constructor sets
 * kind 1. Its invoke returns true when any of three boolean states is true or the pager is
 * scrolling. The untyped fields are cast according to kind, so reading them under the other kind
 * throws ClassCastException.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarHostState as Q3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.checkout.CheckoutViewModel
import com.google.accompanist.pager.PagerState

class ActionOrBusyLambda : () -> Any {
    val kind: Int
    val primary: Any
    val secondary: Any
    val tertiary: Any
    val state: MutableState<*>

    constructor(viewModel: CheckoutViewModel, text: String, hostState: Q3_2, textState: MutableState<*>) {
        this.kind = 0
        this.primary = viewModel
        this.secondary = text
        this.tertiary = hostState
        this.state = textState
    }

    /**
     * loadingState is stored in state and refreshingState in tertiary, and invoke reads them back
     * from those fields.
     */
    constructor(busyState: State<*>, pagerState: PagerState, loadingState: MutableState<*>, refreshingState: MutableState<*>) {
        this.kind = 1
        this.primary = busyState
        this.secondary = pagerState
        this.state = loadingState
        this.tertiary = refreshingState
    }

    override fun `invoke`(): Any {
        if (this.kind != 0) {
            // Each state value is cast to Boolean, so a null or non-Boolean value throws. The
            // check short-circuits: if refreshing is true, the result is true without reading the
            // pager or the other states.
            return ((this.tertiary as MutableState<*>).value as Boolean
                    || (this.primary as State<*>).value as Boolean
                    || (this.secondary as PagerState).isScrollInProgress
                    || this.state.value as Boolean)
        } else {
            val checkoutViewModel: CheckoutViewModel = this.primary as CheckoutViewModel
            // Dispatch on the ordinal of the current action mode
            val orderSnackbar: Int = checkoutViewModel.actionMode.value.ordinal
            // Ordinal 0 runs the default action and 2 runs the text action. Ordinal 3 runs the
            // input action with the current text-state value, and 4 passes both that value and the
            // text. Ordinal 1, or any ordinal above 4, runs no action.
            if (orderSnackbar != 0) {
                val snackbarState: String = this.secondary as String
                if (orderSnackbar != 2) {
                    val layer: MutableState<*> = this.state
                    if (orderSnackbar != 3) {
                        if (orderSnackbar == 4) {
                            checkoutViewModel.runInputTextAction(
                                layer.value as String,
                                snackbarState
                            )
                        }
                    } else {
                        checkoutViewModel.runInputAction(layer.value as String)
                    }
                } else {
                    checkoutViewModel.runTextAction(snackbarState)
                }
            } else {
                checkoutViewModel.runDefaultAction()
            }
            (this.tertiary as Q3_2).currentSnackbarData?.dismiss()
            return Unit
        }
    }
}
