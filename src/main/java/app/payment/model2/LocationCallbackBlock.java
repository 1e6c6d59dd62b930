/*
 * Parcelable location record with an id and address, a settable label, and a copy method.
 */
package app.payment.model2;

import android.os.Parcelable;

public interface LocationCallbackBlock extends Parcelable {
    LocationCallbackBlock copy();

    String getAddress();

    String getId();

    void setLabel(String str);
}
