package app.financial

import app.payment.instantdebits.InstantDebitsConfig
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsLauncher

/**
 * Factory for creating FinancialConnectionsSheet instances.
 */
class FinancialConnectionsSheetFactory {
    companion object {
        /**
         * Checks if we have the dependency. If the Stripe Financial Connections sheet is available,
         * return a sheet for collecting data, but if it isn't, return the no-op sheet.
         */
        fun create(
            activity: androidx.activity.ComponentActivity,
            callback: (FinancialConnectionsSheetResult) -> Unit,
        ): FinancialSessionListener { // Use our common interface

            // Check if we have the dependency
            try {
                // Looks the class up by name so that a missing library is found at runtime rather
                // than when a launcher is built. Any exception here selects the no-op sheet.
                Class.forName("com.stripe.android.financialconnections.FinancialConnectionsSheet")
            } catch (e: Exception) {
                // Return noop implementation if Stripe isn't available
                return FinancialConnectionsNoOpSheet()
            }
            // Reached only after the probe succeeds, because this path constructs Stripe classes
            // directly.
            return createForData(activity, callback)
        }

        /**
         * Creates a FinancialConnectionsSheet for collecting payment and bank data.
         */
        fun createForData(
            activity: androidx.activity.ComponentActivity,
            callback: (FinancialConnectionsSheetResult) -> Unit
        ): FinancialConnectionsSheetWrapper {
            val launcher = FinancialConnectionsSheetForDataLauncher(
                activity,
                FinancialConnectionsSheetResultCallback(callback)
            )
            return FinancialConnectionsSheetWrapper(launcher)
        }

        /**
         * Creates a FinancialConnectionsSheet for instant debits.
         */
        fun createForInstantDebits(
            activity: androidx.activity.ComponentActivity,
            config: InstantDebitsConfig
        ): FinancialConnectionsSheetWrapper {
            // Takes no result callback; only the config goes to the launcher. Callers of
            // createForData and createForInstantDebits skip the availability check that create
            // performs.
            val launcher = FinancialConnectionsSheetForInstantDebitsLauncher(
                activity,
                config
            )
            return FinancialConnectionsSheetWrapper(launcher)
        }
    }
}
