/*
 * Adapts a Stripe FinancialConnectionsSheetLauncher to FinancialSessionListener. Each startSession
 * call builds a Configuration from the secret, publishable key and optional account id, then
 * presents it with the given context.
 */
package app.financial

import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetLauncher

// Wrapper class for FinancialConnectionsSheetLauncher that implements FinancialSessionListener
class FinancialConnectionsSheetWrapper(
    private val launcher: FinancialConnectionsSheetLauncher
) : FinancialSessionListener {
    override fun startSession(
        financialConnectionsSessionClientSecret: String,
        publishableKey: String,
        stripeAccountId: String?,
        context: FinancialConnectionsSheet.ElementsSessionContext?
    ) {
        // A null stripeAccountId or context is passed through to the launcher unchanged.
        launcher.present(
            FinancialConnectionsSheet.Configuration(
                financialConnectionsSessionClientSecret,
                publishableKey,
                stripeAccountId
            ),
            context
        )
    }
}
