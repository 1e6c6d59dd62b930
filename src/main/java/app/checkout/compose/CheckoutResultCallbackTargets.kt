/**
 * Names CheckoutResultCallback (the checkout's payment-sheet result, `checkoutcallbacks.ActivityResultHandler`)
 * reads, written from its calls: the fragment's two Stripe checks, as the payment list's PaymentResultListener
 * tells them apart (a signed-in Stripe user's method is saved by the sheet, a guest's is handed back).
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import app.checkout.CheckoutViewModel
import app.payment.model2.CardInfo
import app.payment2.PaymentViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A signed-in Stripe user: the sheet saved the method, the checkout prices again. */
fun PaymentViewModel.isGiftCard(): Boolean = isPaymentReady()

/** A guest through Stripe: the sheet hands back the card. */
fun PaymentViewModel.isCard(): Boolean = isPaymentMethod()

fun CheckoutViewModel.refresh() = refreshCart()

fun CheckoutViewModel.toPaymentMethodUi(method: CardInfo) = toCardPaymentUiModel(method)

/** The sheet's error, on the checkout's error host (as `showErrorSnackbar`). */
class ShowErrorTask(val fragment: CheckoutFragment, val message: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getCheckoutViewModel().errorSnackbarHostState.showSnackbar(
            message, fragment.getString(R.string.common_error_action), SnackbarDuration.Indefinite
        )
    }
}
