/*
 * Parcelable value exposing a count and whether it is enabled.
 */
package app.payment.model2;

import android.os.Parcelable;

public interface OptionalParcel extends Parcelable {
    int getCount();

    boolean isEnabled();
}
