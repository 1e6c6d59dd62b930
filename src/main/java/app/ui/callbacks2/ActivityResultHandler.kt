/*
 * Routes activity results and click events to a target held as Any, with the integer kind choosing
 * which cast and action apply. For kind 0, onActivityResult turns an activity result into either a
 * loyalty refresh or an error message. For any other kind, it forwards a Google Pay result to the
 * target's onResult. Kinds 1 and 22 run as click handlers through invoke.
 */
package app.ui.callbacks2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.addQrPaymentMethod
import kotlinx.coroutines.launch
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

/**
 * target and kind must agree, because each branch casts target with as; a mismatched pair throws
 * ClassCastException when the callback fires.
 */
class ActivityResultHandler(
    private val target: Any,
    private val kind: Int
) : ActivityResultCallback<Any>, () -> Unit {

    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> { // LoyaltyFragment result handler
                val activityResult = result as ActivityResult
                val fragment = target as LoyaltyFragment
                // -1 is RESULT_OK, so any other result code, such as a cancel, is ignored and
                // nothing is shown.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    val successResult = data?.getBooleanExtra("success_result", false)
                    // successResult is null when data is null, so a missing intent falls to the
                    // next branch and shows the common error message. An intent whose
                    // SHEET_DISMISS extra is true shows nothing.
                    if (successResult == true) {
                        fragment.fetchLoyaltyData()
                    } else if (data == null || !data.getBooleanExtra("SHEET_DISMISS", false)) {
                        val errorResult = data?.getStringExtra("error_result")
                            ?: fragment.getString(R.string.common_error_message)
                        fragment.lifecycleScope.launch(
                            block = SubGroupOption(fragment, errorResult, null)
                        )
                    }
                }
            }

            else -> {
                val selection = result as GooglePayPaymentMethodLauncher.Result
                (target as GooglePayPaymentMethodLauncher.ResultCallback).onResult(selection)
            }
        }
    }

    /** The kinds that run as click handlers. 1: the loyalty card's add-a-card row; 22: the sign-in form's back (`LoyaltyLoginComposable`'s LoginFragment body). */
    override fun invoke() {
        when (kind) {
            // 1: the loyalty card's add-a-card row (FragmentComposableContent kind 0), a card for the QR code.
            1 -> (target as LoyaltyFragment).addQrPaymentMethod()
            22 -> { (target as LoginFragment).findNavController().navigateUp() }
            else -> throw IllegalArgumentException("No click handler of kind $kind")
        }
    }
}
