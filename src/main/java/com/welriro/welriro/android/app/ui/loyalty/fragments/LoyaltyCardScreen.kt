package com.welriro.welriro.android.app.ui.loyalty.fragments

import android.content.Intent
import android.os.Bundle
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import actions.RewardCardClickLambda
import app.ui.lambdas2.RewardScreenLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import app.ui.lazylist.AddPaymentMethodButtonItem
import app.ui.lazylist.item
import app.ui.compose.AppSnackbarHost
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.fragment.findNavController
import app.constants.LoadState
import app.payment.model.ListScope
import app.ui.callbacks2.RewardsScreenContent
import app.ui.callbacks2.UserSessionEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R

/**
 * The join of the loyalty fragment's content to the first commit's rewards QR screen
 * (app.ui.callbacks2.RewardsScreenContent): the dynamic texts' loyalty header, the QR code the server
 * hands out, the loyalty rewards state (CalculateRewardsCoroutine: reward count, rewards that can't
 * be combined, gift card balance) and the card the code pays with (the payment list's QR card).
 * Above it, the user's points and tier (the first commit's loyalty summary row, RewardScreenLambda kind 3, on the
 * loyalty view model's user). The code is renewed each time it expires (UserSessionEffect). Close goes back; the rewards link opens My Rewards. Without a QR card, the payment list's add-a-method
 * row (AddPaymentMethodButtonItem) leads to the add-payment screen for the QR code.
 */
@Composable
fun LoyaltyFragment.LoyaltyCardScreen() {
    val main = requireActivity() as MainActivity
    val texts = (main.loadedDynamicTexts() ?: return).loyaltyDynamicText
    val payments = paymentMethodsViewModel
    LaunchedEffect(payments) {
        payments.isInternetAvailable = { isInternetAvailable() }
        payments.onNoInternetCallback = { showInternetDialog() }
        payments.viewMode = ListScope.QR_CODE
        payments.loadPayments(null)
    }
    // The code is renewed when it expires, as the first commit's body starts it (LoyaltyLoginComposable kind 0).
    val refreshDelay = loyaltyViewModel.refreshDelay.value
    // On the main dispatcher, whose delays keep the main looper's time (the composition's has no delay of its own).
    if (refreshDelay != null && refreshDelay > 0L) LaunchedEffect(refreshDelay) {
        withContext(Dispatchers.Main) { UserSessionEffect(refreshDelay, this@LoyaltyCardScreen, null)(this) }
    }
    val card = payments.selectedPayment.value
    Column(Modifier.fillMaxSize()) {
    // The user's points and tier: the first commit's loyalty summary row (RewardScreenLambda kind 3); its tier badge
    // opens My Rewards, as the rewards link does.
    loyaltyViewModel.user.value?.profileRewardUIModel?.let { summary ->
        RewardScreenLambda(3, summary, RewardCardClickLambda { findNavController().navigate(R.id.action_loyaltyFragment_to_rewardsFragment) })
            .invoke(currentComposer, 0)
    }
    Box(Modifier.fillMaxSize()) {
        when {
            card != null -> RewardsScreenContent(
                { findNavController().popBackStack() },
                { findNavController().navigate(R.id.action_loyaltyFragment_to_rewardsFragment) },
                texts,
                LocalContext.current,
                qrCode,
                getRewardsViewModel().uiState.collectAsState(),
                card,
                changingCard,
                { addQrPaymentMethod() }
            )()
            payments.currentLoadState.value == LoadState.LOADING -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            else -> LazyColumn(Modifier.fillMaxWidth()) { item(content = AddPaymentMethodButtonItem { addQrPaymentMethod() }) }
        }
        // The screen's messages (its error collector, the payment sheet's result) on the app's snackbar host.
        AppSnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter)) { snackbarHostState.currentSnackbarData?.dismiss() }
    }
    }
}

/**
 * Another card for the QR code, as the first commit's card action (`DispatchingLambda` kind 0) picks it:
 * Stripe's payment sheet for a user who pays through Stripe (its result through `ActivityResultHandler`
 * kind 0), else the add-payment screen.
 */
private fun LoyaltyFragment.addQrPaymentMethod() {
    changingCard.value = false
    if (featureFlagsViewModel.isPaymentReady()) {
        activityResultLauncher.launch(Intent(requireContext(), StripePaymentSheetActivity::class.java))
        return
    }
    findNavController().navigate(
        R.id.action_loyaltyFragment_to_addPaymentFragment,
        Bundle().apply { putString("key_loyalty_payment_purpose", ListScope.QR_CODE.name) }
    )
}
