/*
 * Passes the stored logged-in flag, or false when it is unset, from the view model's data store to
 * source.
 */
package app.payment.checkout

import paymentui.PaymentViewModel

import app.constants.PreferenceKeys
import flow.firstFlowValue

internal class ReadFlagLambda(
    private val source: (Boolean) -> Unit,
    private val viewModel: PaymentViewModel
) {
    suspend operator fun invoke() {
        source(
            viewModel.dataStore.data.firstFlowValue()[PreferenceKeys.isLoggedInKey] ?: false
        )
    }
}
