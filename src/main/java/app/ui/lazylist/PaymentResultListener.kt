/*
 * Handles the activity result for the payment method list fragment, acting only on RESULT_OK. A
 * true success_result extra leads either to Google Pay success or to forwarding the returned
 * payment method. A SHEET_DISMISS extra does nothing, and anything else shows an error snackbar.
 */
package app.ui.lazylist

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import kotlinx.coroutines.launch

class PaymentResultListener(val fragment: PaymentMethodListFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        with(fragment) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val resultIntent = activityResult.data
                // A missing intent counts as failure, so the error branch below runs.
                val isSuccess = resultIntent?.getBooleanExtra("success_result", false) ?: false

                when {
                    // On success with neither Google Pay nor a payment-method flow, or without a
                    // PAYMENT_METHOD extra, nothing happens and no error is shown.
                    isSuccess ->
                            when {
                                // 1. Google pay
                                googlePayViewModel.isGooglePay() -> viewModel.onGooglePaySuccess(null)

                                // 2. GuestUser
                                googlePayViewModel.isPaymentMethod() && resultIntent != null ->
                                        with(resultIntent.extras) {
                                            if (this != null && getParcelable<Parcelable>("PAYMENT_METHOD") != null) {
                                                // The whole extras bundle is handed to the parent
                                                // fragment manager, and then navigation is
                                                // refreshed.
                                                parentFragmentManager.setFragmentResult("REQUEST_KEY_SHOW_CHANGE_CARD_GUEST", this)
                                                (activity as MainActivity).refreshNavigation()
                                            }
                                        }
                            }
                    resultIntent?.getBooleanExtra("SHEET_DISMISS", false) == true -> Unit // Sheet dismissed: nothing to show
                    else -> {
                        val errorMessage = resultIntent?.getStringExtra("error_result") ?: getString(R.string.common_error_message)
                        // showCloseSnackbar suspends until the snackbar ends, so it runs in the
                        // fragment's lifecycleScope, which cancels it when the lifecycle is
                        // destroyed.
                        lifecycleScope.launch { showCloseSnackbar(errorMessage) }
                    }
                }
            }
        }
    }
}
