/*
 * Abstract Parcelable contract exposing payment configuration values; subclasses supply each
 * value, and the amount may be null since it is an Integer.
 */
package app.payment.sheet;

import android.os.Parcelable;

import java.util.Set;

public abstract class ParcelableConfig implements Parcelable {
    public abstract Integer getAmount();

    public abstract boolean isEnabled();

    public abstract String getMerchantName();

    public abstract String getLabel();

    public abstract Set getAllowedTypes();

    public abstract boolean isShippingRequired();
}
