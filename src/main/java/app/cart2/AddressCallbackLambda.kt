/*
 * Bundles six unrelated no-argument click handlers into one Function0, with kind choosing the
 * branch and target, first and second holding whatever that branch casts them to. Each branch
 * casts its fields with as, so a caller that pairs a kind with the wrong argument types gets a
 * ClassCastException on invoke, not at construction. Depending on the branch, the handler forwards
 * to a stored function, launches a coroutine task, stores results and navigates, or starts view
 * model work. Kind 0 also keeps debounce state in a LongRef that lasts across invocations.
 */
package app.cart2

import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import helpers.UiHelpers
import app.cart3.CartItemUIModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.lambdas2.DeferredActionLambda
import app.constants.CartNavigationEvent
import app.location.delivery.ReorderViewModel
import requests.PendingRequest
import rewards.viewmodel.RewardsViewModel
import tasks.RequestTask
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Any kind outside 0 to 5 falls into the order history branch.
 */
class AddressCallbackLambda(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Ignore clicks that come within 500 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                // The LongRef belongs to the caller, so the timestamp survives between taps; for
                // example, a last click at 10000 and now 10400 gives 400, which is below 500, so
                // the tap is dropped.
                val lastClick = target as Ref.LongRef
                if (currentTimeMillis - lastClick.element >= 500L) {
                    lastClick.element = System.currentTimeMillis()
                    val item = second as CartItemUIModel
                    // The handler receives the item together with the favourite value it holds at
                    // tap time.
                    val value = item.isFavoriteState.value
                    (first as (Any?, Any?) -> Any?)(item, value)
                }
            }
            1 -> {
                val loadingState = first as MutableState<Any?>
                // Loading is set before the coroutine starts, and RequestTask gets the same
                // MutableState instance.
                loadingState.value = true
                val request = second as PendingRequest
                val task = RequestTask(request, loadingState, null)
                (target as CoroutineScope).launch(block = task)
            }
            2 -> {
                val fragment = target as PaymentMethodListFragment
                // Taps are ignored while the payment view model is loading, and nothing happens
                // unless both refs hold non-null values.
                if (!(fragment.viewModel.isLoadingState.value as Boolean)) {
                    val selectedCard = first as Ref.ObjectRef<*>
                    if (selectedCard.element != null) {
                        val cardNonce = second as Ref.ObjectRef<*>
                        if (cardNonce.element != null) {
                            // If either lookup returns null, the values are not stored, but
                            // navigation to checkout still runs.
                            val backStackEntry = UiHelpers.findNavController(fragment).l()
                            if (backStackEntry != null) {
                                val savedStateHandle = backStackEntry.b()
                                if (savedStateHandle != null) {
                                    // These key strings must match whatever reads the values after
                                    // navigation.
                                    savedStateHandle.set("SelectedCard", selectedCard.element)
                                    savedStateHandle.set("CardNonce", cardNonce.element)
                                }
                            }
                            val activity = fragment.activity
                            (activity as MainActivity).navigateToRoute(CartNavigationEvent.PAYMENT_TO_CHECKOUT, Bundle(), fragment)
                        }
                    }
                }
            }
            3 -> {
                // The keyboard controller is optional; when it is null, the address request is
                // still forwarded.
                val keyboardController = target as O1_2?
                if (keyboardController != null) {
                    (keyboardController as SoftwareKeyboardController).hide()
                }
                (first as (AddressApiRequest) -> Any?)(second as AddressApiRequest)
            }
            4 -> {
                // Any visible snackbar is dismissed before the address request is forwarded.
                val snackbarData = (target as Q3_2).currentSnackbarData
                if (snackbarData != null) {
                    snackbarData.dismiss()
                }
                (first as (AddressApiRequest) -> Any?)(second as AddressApiRequest)
            }
            5 -> {
                // Rewards load only when the internet check returns true; otherwise the tap does
                // nothing.
                if ((target as ReorderViewModel).internetCheck.invoke() as Boolean) {
                    val orderId = (second as Order).orderId
                    (first as RewardsViewModel).loadOrderRewards(orderId, true)
                }
            }
            else -> {
                val fragment = target as OrderHistoryFragment
                // Falls back to PICKUP when there is no reorder data or it has no service type.
                val serviceType = fragment.orderHistoryViewModel.reOrderData?.serviceType ?: ServiceType.PICKUP
                val viewModel = fragment.orderHistoryViewModel
                val sheetState = second as H2_2
                val scope = first as CoroutineScope
                // The check receives a DeferredActionLambda of kind 2 holding scope, service type,
                // fragment and sheet state; refreshOrderHistory runs as soon as this call returns,
                // without waiting for that lambda.
                viewModel.checkServiceAvailability(DeferredActionLambda(scope, serviceType, fragment, sheetState, 2))
                fragment.refreshOrderHistory()
            }
        }
    }
}
