/*
 * Bundles three callbacks selected by kind. Kind 0 handles a chosen order type: when a wallet
 * payment is selected and the wallet is available or ready, it revalidates the applied discount
 * with an AnimationFrameLambda of kind 0 as the follow-up. Otherwise kind 0 places the order at
 * once. Kind 1 copies LiveData emissions into a MutableState. Kind 2 registers a back-press
 * callback against a lifecycle owner. Kinds 1 and 2 each return the result of a further call that
 * receives what was registered.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.OrderType
import app.loyalty2.PriceInfo
import app.loyalty2.RewardsUiModel
import app.payment.model.WalletPaymentUIModel
import app.ui3.a
import androidx.activity.OnBackPressedCallback

class OrderTypeSelectLambda(val target: Any?, val owner: Any?, val state: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val type = p1 as OrderType
                val fragment = target as CheckoutFragment
                // The pickup flag is written before branching, so it is updated on both the wallet
                // path and the immediate placeOrder path.
                fragment.checkoutViewModel.orderTypeFlag.value = type == OrderType.IN_STORE_PICK_UP
                val isWalletPayment = fragment.checkoutViewModel.selectedPaymentState.value is WalletPaymentUIModel
                if (isWalletPayment && (fragment.paymentViewModel.isWalletAvailable() || fragment.paymentViewModel.isWalletReady())) {
                    // The follow-up lambda gets this fragment, the owner as its
                    // WalletPaymentLauncher and the state as rewards. When it is invoked with an
                    // amount, it stores that amount and either launches the wallet payment or, for
                    // zero, places the order.
                    fragment.checkoutViewModel.validateDiscount(
                        fragment.checkoutViewModel.appliedDiscount,
                        fragment.checkoutViewModel.selectedSlotState.value,
                        AnimationFrameLambda(fragment, owner, type, state as MutableState<*>, 0)
                    )
                } else {
                    CheckoutFragment.placeOrder(fragment, type, (state as State<*>).value as RewardsUiModel?)
                }
                Unit
            }
            1 -> {
                val accessToken = state as MutableState<Any?>
                // Every value the LiveData emits is written into the state. The same observer
                // object is then handed to K.Y0_2 together with the LiveData, and that call's
                // result is returned.
                val observer = Observer<Any?> { newValue -> accessToken.value = newValue }
                val lifecycleOwner = owner as LifecycleOwner
                val liveData = target as LiveData<Any?>
                liveData.observe(lifecycleOwner, observer)
                K.Y0_2(1, liveData, observer)
            }
            else -> {
                val dispatcher = target as app.ui3.C_2
                val lifecycleOwner = owner as LifecycleOwner
                val callback = state as OnBackPressedCallback
                // The callback is registered with the lifecycle owner before f.g_2 receives it,
                // and f.g_2's result is what kind 2 returns.
                dispatcher.a(lifecycleOwner, callback)
                f.g_2(callback)
            }
        }
    }
}
