/*
 * Handles the result of a payment activity launched from the checkout fragment. On success it
 * updates checkout state, and otherwise it shows an error. Only RESULT_OK (-1) is handled; any
 * other result code is ignored.
 */
package app.checkout.compose

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import compat.PaymentExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.model.CardPaymentUIModel
import app.payment.model2.CardInfo

class CheckoutResultCallback(
    val fragment: CheckoutFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if ((result.resultCode == -1)) {
            var selectedPayment: CardPaymentUIModel? = null

            val intent = result.data
            // With the success extra set, gift cards refresh checkout and cards select the
            // returned card; if neither payment type applies, nothing happens.
            if (intent?.getBooleanExtra("success_result", false) == true) {
                if (fragment.paymentViewModel.isGiftCard()) {
                    fragment.checkoutViewModel.refresh()

                } else if (fragment.paymentViewModel.isCard()) {

                    // From API 33 the card is read through PaymentExtras, and below that through
                    // getParcelableExtra with the PAYMENT_METHOD key.
                    val card = (
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (intent != null) PaymentExtras.getParcelable(intent) else null
                            } else {
                                if (intent != null) intent.getParcelableExtra<CardInfo>("PAYMENT_METHOD") else null
                            })

                    if (card != null) {
                        selectedPayment = fragment.checkoutViewModel.toPaymentMethodUi(card)
                    }
                    // Assigned even when no card came back, which leaves the selection null.
                    fragment.checkoutViewModel.selectedPaymentState.value = selectedPayment
                }
            } else if (!(intent != null && intent.getBooleanExtra("SHEET_DISMISS", false))) {
                var errorMessage = intent?.getStringExtra("error_result")
                if (errorMessage == null) {
                    errorMessage = fragment.getString(R.string.common_error_message)

                }
                // The error task runs on the main dispatcher within the fragment's lifecycle
                // scope.
                fragment.lifecycleScope.launch(Dispatchers.Main, block = ShowErrorTask(fragment, errorMessage, null))

            }

        }
    }
}
