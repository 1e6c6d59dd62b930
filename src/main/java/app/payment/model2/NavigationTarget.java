/*
 * Contract for a VoucherResult that exposes payment details through getters. These include
 * Stripe's StripeIntent$Status and next-action type, a client secret, charges and metadata, plus
 * three boolean state checks. It declares no setters, so implementers present this state
 * read-only.
 */
package app.payment.model2;

import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

import app.country.VoucherResult;

import java.util.List;
import java.util.Map;

public interface NavigationTarget extends VoucherResult {
    String getClientSecret();

    List getCharges();

    String getCurrency();

    CardInfo getCardInfo();

    String getDescription();

    String getId();

    Map getMetadata();

    List getPaymentMethodTypes();

    List getExtraItems();

    StripeIntent$Status getStatus();

    StripeIntent$NextActionType getNextActionType();

    ParcelNote getParcelNote();

    boolean isLiveMode();

    boolean isActive();

    boolean isComplete();
}
