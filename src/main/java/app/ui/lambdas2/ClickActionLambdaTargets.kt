package app.ui.lambdas2

import androidx.activity.OnBackPressedDispatcher
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment

/*
 * Members that ClickActionLambda reads under names the running classes hold under others: each hands
 * on to the running member.
 */

/** The item content screen's close: the activity's back (NavigationAction kind 2 presses the same). */
val MenuItemContentFragment.closeHandler: OnBackPressedDispatcher get() = requireActivity().onBackPressedDispatcher

/** The item content screen as its close button reads it (kind 0). */
val MenuItemContentFragment.viewModel: MenuItemContentFragment get() = this

/** Closes the item content screen. */
fun MenuItemContentFragment.onCloseClicked() = closeHandler.onBackPressed()

/** The order the confirmation screen shows. */
val OrderConfirmationFragment.order get() = orderDetails

/** The retry of the error snackbar's action (BaseFragment's errorAction). */
val BaseFragment.pendingAction get() = errorAction

/** The error snackbar's host. */
val BaseFragment.dialogState get() = dismissibleController

/** Checkout from the cart: the cart's summary is fetched again, then [onReady] opens checkout (offline: the cart's no-internet message). */
fun cart.CartViewModel.checkout(onReady: () -> Unit) {
    if (!isInternetAvailable()) return onNoInternetCallback()
    syncCart()
    onReady()
}

/** What follows the payment method detail's submit (ClickActionLambda kind 6 makes it of kind 8): the detail's onSubmit, back to the list. */
@Suppress("UNUSED_PARAMETER")
fun FragmentActionLambda(
    fragment: com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment,
    kind: Int
): () -> Unit = { fragment.viewModel.onSubmit?.invoke() }
