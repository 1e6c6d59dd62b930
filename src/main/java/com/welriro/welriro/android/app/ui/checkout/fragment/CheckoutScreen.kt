package com.welriro.welriro.android.app.ui.checkout.fragment

import app.ui.compose.UiLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import app.payment.errors.CornerPathProvider
import app.ui.callbacks.DerivedStateLambda
import app.ui.callbacks.FragmentClickLambda
import app.ui.callbacks2.DispatchingLambda
import app.util2.CheckoutComposables
import com.bumptech.glide.Glide
import com.welriro.welriro.android.app.MainActivity
import app.compose2.ComposeUtils
import androidx.compose.ui.Alignment
import app.checkout.compose.AddTipIconContent
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import app.checkout.compose.AddressConfirmationInfo
import app.checkout.compose.TipPercentageRow
import app.checkout.compose.TotalPriceLambda
import app.dimens.AppColors
import app.dimens.AppTypography
import app.ui.lambdas2.SummaryTitleContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import orders.CheckoutDialogTexts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.checkout.compose.OrderTypeSelectLambda
import app.checkout.compose.WalletPaymentLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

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
 * The join of the checkout screen: the screen the first commit's CheckoutFragment body (CheckoutContentLambda, which
 * stays out with the merged callback classes it hands in) calls, `app.util2.CheckoutComposables.checkoutSheet`,
 * with arguments made from the fragment and its view models as that body makes them where their classes build (its
 * FragmentClickLambda 10, DerivedStateLambda 9 (the back), CornerPathProvider 8, the payment step DispatchingLambda 6), and the order placed by
 * its order-type step OrderTypeSelectLambda kind 0 (a wallet chosen and ready: its amount to the body's Google Pay launcher first).
 * That step's reward summary state is the body's caller's, in no file: none is held.
 */
@Composable
fun CheckoutScreen(fragment: CheckoutFragment, view: ComposeView, googlePayLauncher: GooglePayPaymentMethodLauncher) {
    val viewModel = fragment.checkoutViewModel
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val walletLauncher = WalletPaymentLauncher { amount, currency, transactionId, label -> googlePayLauncher.present(currency, amount.toLong(), transactionId, label) }
    val placeOrder = OrderTypeSelectLambda(fragment, walletLauncher, remember { mutableStateOf<Any?>(null) }, 0)
    // Shown again with no method (a card added from the payment list, which comes back with none): the default, as
    // the first commit's loadLocationsContinuation picks it on each load.
    LaunchedEffect(Unit) { if (viewModel.selectedPaymentState.value == null) viewModel.loadPaymentMethods() }
    // The body's own handlers where they build: select (payment methods), back, edit address, a reward turned on or off.
    CheckoutComposables.checkoutSheet(
        viewModel, fragment.paymentViewModel, FragmentClickLambda(fragment, 10), DerivedStateLambda(fragment, 9),
        CornerPathProvider(fragment, 8), DispatchingLambda(fragment, 6),
        (fragment.activity as MainActivity).glideManager ?: Glide.with(fragment.requireContext()),
        null, null, { _: Any? -> }, null, viewModel.selectedSlotState.value, placeOrder, fragment.locationInfo, null,
        sheetState, null, UiLambda(fragment, 2), null, null, currentComposer, 0, 0,
    )
}
