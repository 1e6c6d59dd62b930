/*
 * Presents Stripe's payment sheet once and reports its outcome through the caller's callbacks. A
 * PaymentViewModel scoped to the hosting activity supplies the loading flag behind the centred
 * spinner, and the launched effect clears that flag after presenting. When the sheet yields a
 * payment method, the create-intent callback passes it to onPaymentMethod and then asks the view
 * model to save it. A null error ends the sheet without confirming an intent; a message fails it.
 */
package com.welriro.welriro.android.app.ui.stripe

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.payment.model2.CardInfo
import app.payment2.PaymentViewModel
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.DelicatePaymentSheetApi
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheet
import com.welriro.welriro.android.app.R

/**
 * Stripe's payment sheet, presented once: a new payment method ([totalCartValue] in cents to pay,
 * or none to set one up). The sheet hands its method to [onPaymentMethod], which the activity's
 * payment view model saves for a signed-in user with [captchaToken] before the sheet completes.
 */
@OptIn(DelicatePaymentSheetApi::class)
@Composable
fun PaymentSheetComposable(
    totalCartValue: Int,
    onPaymentMethod: (CardInfo?) -> Unit,
    onCancelled: () -> Unit,
    onCompleted: () -> Unit,
    onFailure: (String) -> Unit,
    captchaToken: String?,
) {
    val activity = LocalContext.current as ComponentActivity
    // Taken from the activity's provider, so recomposition gets the same instance.
    val viewModel = remember { ViewModelProvider(activity)[PaymentViewModel::class.java] }
    val loading by viewModel.loadingState.collectAsState()
    val paymentSheet = rememberPaymentSheet(
        CreateIntentCallback { paymentMethod, _ ->
            onPaymentMethod(paymentMethod)
            // A null result means the method was saved; any other value is the message to show.
            val error = viewModel.saveSheetMethod(paymentMethod.id, paymentMethod, captchaToken)
            if (error == null) {
                CreateIntentResult.Success(PaymentSheet.IntentConfiguration.COMPLETE_WITHOUT_CONFIRMING_INTENT)
            } else {
                // The message serves as both the exception's text and the text the sheet displays.
                CreateIntentResult.Failure(IllegalStateException(error), error)
            }
        }
    ) { result ->
        when (result) {
            is PaymentSheetResult.Completed -> onCompleted()
            is PaymentSheetResult.Canceled -> onCancelled()
            is PaymentSheetResult.Failed -> onFailure(result.error.message.orEmpty())
        }
    }
    // The app's name is shown to the user as the merchant.
    val merchant = stringResource(R.string.app_name)
    // Presented once: the activity made anew (a rotation) while Stripe's sheet shows waits for that sheet's answer.
    val presented = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(paymentSheet) {
        // After recreation the flag is already true, so only the spinner is cleared, and the open
        // sheet's result still arrives through the callback above.
        if (presented.value) return@LaunchedEffect viewModel.updateLoading(false)
        presented.value = true
        // For example, 1299 becomes a payment of 1299 cents, 12.99 USD. Zero or a negative total
        // sets up a method without charging.
        val mode = if (totalCartValue > 0) {
            PaymentSheet.IntentConfiguration.Mode.Payment(totalCartValue.toLong(), "USD")
        } else {
            PaymentSheet.IntentConfiguration.Mode.Setup("USD")
        }
        paymentSheet.presentWithIntentConfiguration(
            PaymentSheet.IntentConfiguration(mode),
            PaymentSheet.Configuration(merchant)
        )
        // Runs right after the sheet is launched, not when it closes.
        viewModel.updateLoading(false)
    }
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
