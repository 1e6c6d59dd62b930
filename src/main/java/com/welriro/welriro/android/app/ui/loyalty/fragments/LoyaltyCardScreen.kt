package com.welriro.welriro.android.app.ui.loyalty.fragments

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.findNavController
import app.payment.model.ListScope
import app.ui.callbacks2.LoyaltyLoginComposable
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity

/**
 * The join of the loyalty fragment's content to the first commit's own body of this fragment: `LoyaltyLoginComposable`
 * kind 0 (the QR code renewed as it expires, the offline screen while the card waits for a network) ->
 * `FragmentComposableContent` kind 0 (the system bars, the sheet state, the fragment's handlers, the back) ->
 * `screens.LoyaltyScreen.render` -> the first commit's loyalty screen.
 */
@Composable
fun LoyaltyFragment.LoyaltyCardScreen() {
    LoyaltyLoginComposable(this, 0).invoke(currentComposer, 0)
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
