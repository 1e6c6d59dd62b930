/*
 * Runs a payment sheet in its own activity and returns the outcome to the caller as a result
 * intent. onCreate puts the view model into its loading state and gives it a network check and a
 * no-internet callback. It reads the cart total from the launching intent and sets content that
 * shows the sheet only once the view model's captcha token is non-null. initSafetyNet is launched
 * last, in the view model's scope. Every sheet outcome ends in finishWithResult, which packs the
 * chosen card, a success flag and an error text into the result.
 */
package com.welriro.welriro.android.app.ui.stripe

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.payment.model2.CardInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.payment2.InjectedComponentActivity
import app.payment2.PaymentViewModel
import com.welriro.welriro.android.app.util.isNetworkAvailable

@AndroidEntryPoint
class StripePaymentSheetActivity : InjectedComponentActivity() {
    /**
     * Scoped to this activity and created on first access in onCreate.
     */
    private val viewModel by viewModels<PaymentViewModel>()

    companion object {
        // Fallback for a missing cart total, which then reads as 0.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null until the sheet reports a card through onPaymentMethod; it is returned as it stands,
     * null included.
     */
    private var paymentMethod: CardInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.updateLoading(true)
        viewModel.apply {
            // Each check also stores its answer in the view model's _isInternetAvailable.
            isInternetAvailable = {
                isNetworkAvailable(this@StripePaymentSheetActivity).also { _isInternetAvailable = it }
            }
            onNoInternetCallback = {
                this@StripePaymentSheetActivity.onNoInternet()
            }
        }
        val totalCartValue = intent.getIntExtra("TOTAL_CART_VALUE", DEFAULT_INDEX)
        val captchaToken = viewModel.captchaToken

        setContent {
            // Nothing is drawn while the token is null.
            if (captchaToken.value != null) {
                PaymentSheetComposable(
                    totalCartValue = totalCartValue,
                    onPaymentMethod = { paymentMethod = it },
                    onCancelled = { finishWithResult("", true) },
                    onCompleted = { finishWithResult("", true) },
                    onFailure = { finishWithResult(it, false) },
                    captchaToken = captchaToken.value,
                )
            }
        }
        viewModel.apply {
            viewModelScope.launch {
                initSafetyNet()
            }
        }
    }

    /**
     * Reuses the launching intent as the result data. The code is RESULT_OK in every case, so
     * callers must read success_result; cancel and completion both send true with an empty error.
     */
    fun finishWithResult(error: String, success: Boolean) {
        intent.putExtra("PAYMENT_METHOD", paymentMethod)
        intent.putExtra("success_result", success)
        intent.putExtra("error_result", error)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
