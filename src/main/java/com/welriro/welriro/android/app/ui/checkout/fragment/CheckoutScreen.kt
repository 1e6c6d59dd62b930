package com.welriro.welriro.android.app.ui.checkout.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.checkout.compose.CheckoutContentLambda
import app.location.tracking.LocationTracker
import com.bumptech.glide.RequestManager
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.welriro.welriro.android.app.base.BaseFragment
import orders.CheckoutDialogTexts

/** The checkout fragment's steps under the names it calls. */
fun BaseFragment.logAnalytics(screenStringId: Int) = logScreenView(screenStringId)

/** Runs [action] once the fragment is started (again on each call). */
fun BaseFragment.onReady(action: () -> Unit) {
    lifecycleScope.launchWhenStarted { action() }
}

/** The activity's content manager holds no dialog texts of its own: the fragment's string resources fill them. */
val RequestManager.checkoutTexts: CheckoutDialogTexts get() = CheckoutDialogTexts()

/** The wallet's payment nonce: Google Pay is a stand-in that gives none, so a card's nonce is used. */
fun CheckoutFragment.generateWalletPaymentNonce(): String? = checkoutViewModel.cardNonce

/**
 * The join of the checkout screen: the first commit's CheckoutFragment body (CheckoutContentLambda) with its
 * arguments made from the fragment: the body's Google Pay launcher as the wallet launcher (`LocationTracker`) its
 * order-type step hands an amount to, and the remembered place-order state.
 */
@Composable
fun CheckoutScreen(fragment: CheckoutFragment, view: ComposeView, googlePayLauncher: GooglePayPaymentMethodLauncher) {
    val viewModel = fragment.checkoutViewModel
    val walletLauncher = LocationTracker { amount, currency, transactionId, label -> googlePayLauncher.present(currency, amount.toLong(), transactionId, label) }
    // Shown again with no method (a card added from the payment list, which comes back with none): the default, as
    // the first commit's loadLocationsContinuation picks it on each load.
    LaunchedEffect(Unit) { if (viewModel.selectedPaymentState.value == null) viewModel.loadPaymentMethods() }
    CheckoutContentLambda(fragment, walletLauncher, remember { mutableStateOf<Any?>(null) }, view).invoke(currentComposer, 0)
}
