/*
 * Prepares and starts payment confirmation: when no Credentials are set it restores them from
 * stored preferences, then it launches the confirmation. An exception in either step switches to a
 * fallback. That includes the one thrown when no publishable key is stored. The fallback loads the
 * account token in the view model's scope and hands it to a SavedInfoHandler.
 */
package app.payment2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.payment3.Credentials
import app.payment3.PaymentPreferences
import app.paymentsheet.PaymentSheetUi
import app.ui.callbacks2.ScreenActionLambda
import billing.Billing
import kotlinx.coroutines.launch

class PaymentInitCoroutine(
    private val appContext: Context,
    private val viewModel: PaymentViewModel,
    private val mode: Int,
    private val config: Billing,
    private val onResult: ScreenActionLambda
) {

    fun execute() {
        try {
            // Restore the stored configuration when none has been set yet
            if (Credentials.instance == null) {
                val preferences = PaymentPreferences(appContext).preferences
                val publishableKey = preferences.getString("key_publishable_key", null)
                // Credentials are built only when a publishable key is stored; the account id may
                // still be null.
                val credentials = if (publishableKey != null) {
                    Credentials(publishableKey, preferences.getString("key_account_id", null))
                } else {
                    null
                }
                if (credentials == null) {
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                Credentials.instance = credentials
            }
            PaymentSheetUi.launchPaymentConfirmation(viewModel, appContext, mode, config = config)
        } catch (ex: Exception) {
            // The handler gets the same context, view model, mode and config, and is later called
            // with the token, which is empty if the fetch failed.
            val loadCallback = SavedInfoHandler(
                appContext = appContext,
                viewmodel = viewModel,
                paymentAmount = mode,
                config = config,
                onResult = onResult
            )

            viewModel.viewModelScope.launch {
                LoadAccountTokenCoroutine(viewModel, loadCallback).execute()
            }
        }
    }
}
