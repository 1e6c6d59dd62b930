/*
 * Runs one of several click actions chosen by kind, casting receiver and callback to what that
 * action needs on each call. Kinds 0 to 4 perform side effects and return Unit: toggling a flag,
 * launching a coroutine on a given scope, resetting an address request before a retry, and
 * refreshing the location after launching order-history initialisation. Every other kind forces a
 * Lazy view-model owner and returns a view-model factory. Wrong argument types surface as
 * ClassCastException only when the action runs.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.location.address.LocationViewModel
import app.location.address.InitializeOrderHistoryAction
import app.payment.RefreshDetailsSuspend
import app.greetings.AutoScrollCoroutine
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.DeliveryLocationByAddressRequest
import com.welriro.welriro.android.app.ui.location.models.EditAddressClickables
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import app.ui.helpers.CoroutineLauncher

class ClickLambda(
    private val kind: Int,
    private val receiver: Any,
    private val callback: Any
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val toggleState = receiver as MutableState<Boolean>
// Flip the state and report the new value.

                toggleState.value = !toggleState.value
                @Suppress("UNCHECKED_CAST")
                (callback as Function1<Boolean, Unit>)
                    .invoke(toggleState.value)
                return Unit
            }

            // callback must be the bottom sheet state and receiver the scope; the launch returns
            // at once and the refresh runs in the coroutine.
            1 -> {
                val refreshBlock = RefreshDetailsSuspend(
                    callback as BottomSheetState,
                    null
                )
                CoroutineLauncher.launch(
                    receiver as CoroutineScope,
                    null, null,
                    refreshBlock, 3
                )
                return Unit
            }

            // Same launch pattern as kind 1, with a pager state driving AutoScrollCoroutine.
            2 -> {
                val scrollBlock =
                    AutoScrollCoroutine(
                        callback as PagerState,
                        null
                    )
                CoroutineLauncher.launch(
                    receiver as CoroutineScope,
                    null, null,
                    scrollBlock, 3
                )
                return Unit
            }

            // The error flag and the request are reset before onClickTryAgain runs, so the retry
            // starts from a new empty DeliveryLocationByAddressRequest with no error shown.
            3 -> {
                val viewModel = receiver as LocationViewModel
                viewModel.showAddressError.value = false
                viewModel.addressRequest.value =
                    DeliveryLocationByAddressRequest()

                val clickables =
                    callback as EditAddressClickables
                clickables.onClickTryAgain.invoke()
                return Unit
            }

            4 -> {
                val t = receiver as LocationFragment
                t.setOverlayVisible(true)
                val loc = t.viewModel

                // This is launched on the view model's scope, so the work is not tied to the
                // fragment's view; refreshLocation below is called without waiting for it.
                CoroutineLauncher.launch(
                    loc.viewModelScope,
                    null, null,
                    InitializeOrderHistoryAction(loc, null),
                    3
                )

                val ctx = t.requireContext()

                t.viewModel.refreshLocation(
                    ctx,
                    callback as CurrentLocationInfo
                )
                return Unit
            }

            else -> {
                // Any kind other than 0 to 4 lands here. The owner's own default factory is
                // preferred, with the receiver fragment's as the fallback.
                return when (val owner = (callback as Lazy<*>).value as ViewModelStoreOwner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                    else -> (receiver as Fragment).defaultViewModelProviderFactory
                }
            }
        }
    }
}
