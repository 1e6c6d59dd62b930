package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutViewModel
import app.loyalty2.PriceInfo
import app.payment.model.CardPaymentUIModel
import app.ui.lambdas2.MultiCaseHandler
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.payment.fragments.PaymentFragment
import kotlinx.coroutines.launch

/** Members that DispatchingLambda's kinds call under names the running classes don't hold, written from its calls. */

/** Kind 3: the menu's action once a connection is there (else the fragment's offline state). */
fun MenuFragment.runAction(forceNeverLocationGranted: () -> Any?) = requireNetworkThen { forceNeverLocationGranted() }

/** Kind 5 (the cart's error message, retried): the cart reset once the network is there. */
fun CartFragment.Companion.refreshCart(fragment: CartFragment) = fragment.requireNetworkThen { CartFragment.resetCartState(fragment) }

/** Kind 8: the payment screen's action, its client token loaded again. */
fun PaymentFragment.runAction() {
    viewModel.viewModelScope.launch { viewModel.loadClientToken() }
}

/** Kind 12: the greeting's call to action, an order started as home's start does. */
fun GreetingsFragment.onGreetingAction() = startOrder()

/** Kind 15: the state's flag set. */
@Suppress("UNCHECKED_CAST")
fun A1.i_2.L(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Any?>).value = value
}

/** Kind 6, the checkout's payment step: the order as priced now (its summary), handed to the result handler. */
fun CheckoutViewModel.currentOrder() = orderSummary.value

/** The order's price information (the chosen slot's, else the cart's), as the payment step sends it. */
val CheckoutViewModel.orderRequest: PriceInfo? get() = selectedSlotState.value ?: priceInfoState.value

/** No method chosen, or the chosen card has expired: a new one is to be added. */
fun CheckoutViewModel.isNewPaymentRequired(): Boolean {
    val method = selectedPaymentState.value ?: return true
    return method is CardPaymentUIModel && method.isExpired
}

/** The order placed with no payment to take (the payment step's third way); [handler] gets the result. */
@Suppress("UNUSED_PARAMETER")
fun CheckoutViewModel.submitOrder(request: PriceInfo?, priceInfo: PriceInfo?, handler: MultiCaseHandler) = placeOrder(handler)
