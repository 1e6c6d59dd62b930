package com.welriro.welriro.android.app.ui.payment.fragments.list

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.constants.CartNavigationEvent
import app.flow.ext.SwipeDragCallback
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.ui.callbacks3.ComposableRenderer
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity

/**
 * The fragment's content: the first commit's body of this screen (ComposableRenderer kind 3: the
 * system bars, the progress overlay while the list or Google Pay loads, the fragment's frame around
 * U.K0_2 kind 1, which is [PaymentMethodListContent]).
 */
@Composable
fun PaymentMethodListFragment.PaymentMethodListScreen() {
    ComposableRenderer(this, 3).invoke(currentComposer, 0)
}

/**
 * The join of the body's content to the list's first-commit screen
 * (SwipeDragCallback.renderPaymentList with the app.ui.lazylist pieces): the view model's methods
 * and loading flag, the selection, the list's purpose and the payment texts of the dynamic texts.
 */
@Composable
fun PaymentMethodListFragment.PaymentMethodListContent() {
    val main = activity as MainActivity
    val texts = (main.loadedDynamicTexts() ?: return).paymentDetailsText
    SwipeDragCallback.renderPaymentList(
        viewModel.items, viewModel.loadingFlagAlias, { onPaymentMethod(it as ListItem) }, hostState,
        { viewModel.loadPayments(null) }, { addPaymentMethod() }, {}, viewModel.viewMode, viewModel.selectedValue,
        { viewModel.items.value.firstOrNull { it.id.toString() == viewModel.selectedValue.value }?.let { onPaymentMethod(it) } },
        texts, currentComposer, 0, 0, 0
    )
}

/**
 * A user who pays through Stripe adds a method in Stripe's payment sheet (its result comes back to
 * PaymentResultListener); anyone else in the add-payment screen.
 */
private fun PaymentMethodListFragment.addPaymentMethod() {
    if (googlePayViewModel.isPaymentReady()) {
        activityLauncher.launch(Intent(requireContext(), StripePaymentSheetActivity::class.java))
    } else {
        // The list's purpose goes on, as the first commit's add-a-method handler (UiEventDispatcher kind 12) hands it.
        val args = Bundle().apply { arguments?.getString("PaymentPurpose")?.let { putString("PaymentPurpose", it) } }
        (activity as MainActivity).navigateToRoute(CartNavigationEvent.PAYMENT_LIST_TO_ADD_PAYMENT, args, this)
    }
}

/** A picked (and confirmed) method goes back to checkout when selecting, else to its detail screen. */
/** A method chosen on the list, made the default first (ViewActionLambda's last kind): as a tap on it. */
fun PaymentMethodListFragment.onPaymentMethodChosen(item: ListItem) = onPaymentMethod(item)

private fun PaymentMethodListFragment.onPaymentMethod(item: ListItem) {
    if (viewModel.viewMode == ListScope.SELECT) {
        viewModel.updateSelection(item, true)
        navigateToCheckout(item)
    } else {
        val args = Bundle().apply { putParcelable("payment_method_data", item) }
        (activity as MainActivity).navigateToRoute(CartNavigationEvent.PAYMENT_LIST_TO_PAYMENT_DETAIL, args, this)
    }
}
