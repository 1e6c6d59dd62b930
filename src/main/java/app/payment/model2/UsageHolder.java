/*
 * Parcelable item carrying a name, a label and a StripeIntent$Usage value.
 */
package app.payment.model2;

import android.os.Parcelable;

import com.stripe.android.model.StripeIntent$Usage;

public interface UsageHolder extends Parcelable {
    StripeIntent$Usage getUsage();

    String getLabel();

    String getName();
}
