package app.financial;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

/**
 * Receives the publishable key, account id, client secret and elements context for one session
 * start.
 */
public interface FinancialSessionListener {
    void  startSession(
            String publishableKey,
            String stripeAccountId,

            String clientSecret,
            FinancialConnectionsSheet.ElementsSessionContext elementsSessionContext
    );
}
