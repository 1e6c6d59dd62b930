package app.financial;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

/**
 * Receives the client secret, publishable key, account id and elements context for one session
 * start.
 */
public interface FinancialSessionListener {
    void  startSession(
            String clientSecret,
            String publishableKey,
            String stripeAccountId,

            FinancialConnectionsSheet.ElementsSessionContext elementsSessionContext
    );
}
