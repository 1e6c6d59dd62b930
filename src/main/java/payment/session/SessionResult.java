package payment.session;

import android.os.Parcelable;

import model.CustomerInfo;

/**
 * Abstract parcelable result whose subclasses supply a customer and a status given as a KeyParcel.
 */
public abstract class SessionResult implements Parcelable {
    public abstract CustomerInfo getCustomer();

    public abstract KeyParcel getStatus();
}
