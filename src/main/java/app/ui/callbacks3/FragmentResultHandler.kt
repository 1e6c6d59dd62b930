/*
 * Handles one result value for a fragment, with mode choosing between two cases: an API response
 * from a password-reset email resend, and an order picked for reorder. Mode 0 shows either an API
 * error with a retry action or a confirmation snackbar, then hides the overlay. Any other mode
 * checks the network, stores the order in the view model and local store, and starts loading its
 * location with a callback.
 */
package app.ui.callbacks3

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import network.ApiResponse
import network.error
import network.statusCode
import orderhistory.LocationReorderCallback
import retry.RetryLambda
import kotlinx.coroutines.launch

/**
 * The expected types of payload and secondary depend on mode. Mode 0 needs a ComposeView and a
 * String; other modes need a CoroutineScope and a ModalBottomSheetState.
 */
final class FragmentResultHandler(
    val fragment: BaseFragment,
    val payload: Any?,
    val secondary: Any?,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val arg = this.secondary
        val baseFragment = this.fragment
        val data = this.payload
        when (mode) {
            0 -> {
                val response = p1 as ApiResponse
                val errorCode = response.statusCode
                val passwordFragment = baseFragment as PasswordSentFragment

                // A missing status code counts as a failure, the same as any code other than 200.
                // On failure, the secondary String is handed to RetryLambda so the retry can use
                // it.
                if (errorCode == null || errorCode != 200) {
                    val containerId = arg as String
                    passwordFragment.showApiError(response.error, RetryLambda(1, passwordFragment, containerId))
                } else {
                    passwordFragment.lifecycleScope.launch(Dispatchers.Main, block = PasswordSentSnackbarCoroutine(passwordFragment, data as ComposeView, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                // The overlay is hidden on both outcomes; on success this happens right after the
                // snackbar coroutine is launched, not after it finishes.
                passwordFragment.setOverlayVisible(false)
                return unit
            }
            else -> {
                val order = p1 as Order
                val orderHistoryFragment = baseFragment as OrderHistoryFragment

                orderHistoryFragment.snackbarHostState.a()?.a()
                val reOrderFlag = orderHistoryFragment.isNetworkAvailable(orderHistoryFragment.requireContext())

                if (reOrderFlag) {
                    orderHistoryFragment.setOverlayVisible(true)
                    // The order is written to reorderState, to selectedOrder and to the local
                    // store under reOrderData before the location load. The fallback branch of
                    // FragmentActionLambda later reads selectedOrder from here.
                    orderHistoryFragment.viewModel.reorderState.value = order
                    orderHistoryFragment.viewModel.selectedOrder = order
                    orderHistoryFragment.viewModel.localStore.save(order, "reOrderData")
                    // If the order has no location, or the location's internalId is null, -1001 is
                    // passed instead.
                    orderHistoryFragment.viewModel.loadReorderLocation(
                        order.location?.internalId ?: -1001,
                        orderHistoryFragment.requireContext(),
                        order,
                        LocationReorderCallback(data as kotlinx.coroutines.CoroutineScope, arg as H2_2, orderHistoryFragment)
                    )
                } else {
                    orderHistoryFragment.viewModel.onNetworkUnavailable.invoke()
                }
                return unit
            }
        }
    }
}
