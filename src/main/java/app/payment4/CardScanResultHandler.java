/*
 * Base for a controller of the credit-card-number field that also receives card-scan sheet
 * results. It reports the credit card number field type and exposes a state flow built from null
 * as its value. A completed scan passes the scanned PAN to onPanScanned.
 */
package app.payment4;

import app.card.CardFieldType;
import app.core.internal.CardFieldController;
import app.core.internal.ScanListener;
import app.flow.ext.CheckoutComposables;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;
import kotlinx.coroutines.flow.StateFlow;

public abstract class CardScanResultHandler implements CardFieldController, ScanListener {
    public final CardFieldType scanType = CardFieldType.CreditCardNumber;

    @Override
    public final StateFlow getFieldValue() {
        return CheckoutComposables.toStateValue(null);
    }

    @Override
    public final CardFieldType getFieldType() {
        return scanType;
    }

    /**
     * Results other than Completed are ignored. The cast to CardScanViewModel requires the
     * concrete instance to be that class, or it throws ClassCastException.
     */
    public final void onCardScanResult(CardScanSheetResult result) {
        if ((Object) result instanceof CardScanSheetResult.Completed) {
            String pan = ((CardScanSheetResult.Completed) (Object) result).getScannedCard().getPan();
            ((CardScanViewModel) this).onPanScanned(pan);
        }
    }
}
