/*
 * Parcelable base whose subclasses expose a z9.b_2 spec and an integer type code.
 */
package app.payment3;

import android.os.Parcelable;

public abstract class PaymentOptionBase implements Parcelable {
    public abstract z9.b_2 getSpec();
    public abstract int getTypeCode();
}
