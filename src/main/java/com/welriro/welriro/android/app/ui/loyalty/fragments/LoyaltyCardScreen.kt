package com.welriro.welriro.android.app.ui.loyalty.fragments

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.findNavController
import app.payment.model.ListScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import app.constants.LoadState
import app.ui.callbacks2.ActivityResultHandler
import app.ui.callbacks2.ClickAction
import app.ui.callbacks2.DispatchingLambda
import app.ui.callbacks2.LoyaltyCallback
import app.ui.callbacks2.LoyaltyEventCallback
import app.ui.callbacks2.LoyaltyResultCallback
import app.ui.callbacks2.LoyaltyScreenWrapper
import app.ui.callbacks2.LoyaltyStateCallback
import app.ui.callbacks2.UserSessionEffect
import app.ui.callbacks2.items
import app.ui.callbacks2.offersState
import app.ui.callbacks2.statePair
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity

/**
 * The join of the loyalty fragment's content to the first commit's loyalty screen (`app.loyalty.screen.LoyaltyScreen`,
 * restarted by `LoyaltyScreenWrapper`, its body `LoyaltyScreenContent` -> `LoyaltyScreenBody`: the points, the rewards
 * QR screen, the snackbar host), its arguments made from the fragment and its view models as the first commit's
 * own body of this fragment makes them (`LoyaltyLoginComposable` kind 0 -> `FragmentComposableContent` kind 0, out
 * while `FragmentActionLambda2` is): the system bars, the QR code renewed as it expires, the offline screen while
 * the card waits for a network, the sheet state and the fragment's handlers.
 */
@Composable
fun LoyaltyFragment.LoyaltyCardScreen() {
    val texts = ((requireActivity() as MainActivity).loadedDynamicTexts() ?: return).loyaltyDynamicText
    applySystemBarsColor(o0.w_2.j, true, currentComposer, 566)
    val delay = loyaltyViewModel.refreshDelay.value
    if (delay != null && delay > 0L) LaunchedEffect(delay) { UserSessionEffect(delay, this@LoyaltyCardScreen, null)(this) }
    if (!walletEnabled) {
        val loading = LoadState.LOADING
        setLoading(rewardsViewModel.loadState.value == loading || rewardsViewModel.pointsLoadState.value == loading || loyaltyViewModel.loading.value)
    }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val states = loyaltyViewModel.statePair
    LoyaltyScreenWrapper(
        rewardsViewModel.items, changingCard, scrollState, { DispatchingLambda(this, 0)() }, LoyaltyCallback(this, 0),
        {}, walletEnabled, texts, { requireActivity().onBackPressedDispatcher.onBackPressed() },
        LoyaltyEventCallback(this, 0), LoyaltyStateCallback(this, 0), qrCode, rewardsViewModel.loadState, sheetState,
        states.first, states.second, rewardsViewModel.offersState, loyaltyViewModel, ClickAction(this, 0),
        LoyaltyResultCallback(this, 0), ActivityResultHandler(this, 1), 0, 0, 0
    ).invoke(currentComposer, 0)
}

/**
 * Another card for the QR code, as the first commit's card action (`DispatchingLambda` kind 0) picks it:
 * Stripe's payment sheet for a user who pays through Stripe (its result through `ActivityResultHandler`
 * kind 0), else the add-payment screen.
 */
internal fun LoyaltyFragment.addQrPaymentMethod() {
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
