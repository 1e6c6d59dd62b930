package app.checkout.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.ComposeView
import app.data.ErrorState
import app.dynamictext.AllDynamicTexts
import app.network3.DataWrapper
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the checkout body does with each value of the view model's paymentSignal (CheckoutContentLambda:
 * `NonNullCandidatePredicate(allTexts, coroutineScope, fragment, sheetState, composeView)`, observed through
 * ObserverAdapter kind 1); written from that call: a non-null signal (the payment's or order's refusal) closes
 * the checkout's sheet and shows the message through the first commit's errorSnackbarCoroutine (the view model's
 * error host, with its retry action), in the composition's scope.
 */
class NonNullCandidatePredicate(
    private val texts: AllDynamicTexts?,
    private val scope: CoroutineScope,
    private val fragment: CheckoutFragment,
    private val sheetState: ModalBottomSheetState,
    private val view: ComposeView,
) : (Any?) -> Unit {
    override fun invoke(signal: Any?) {
        if (signal == null) return
        val message = signal.toString()
        view.announceForAccessibility(message)
        scope.launch {
            if (sheetState.isVisible) sheetState.hide()
            errorSnackbarCoroutine(fragment, signal as? ErrorState ?: DataWrapper<Nothing>(message = message), view)
        }
    }
}
