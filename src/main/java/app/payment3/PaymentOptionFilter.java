/*
 * Parcelable predicate telling whether a given n9.h_2 value passes.
 */
package app.payment3;

import android.os.Parcelable;

public interface PaymentOptionFilter extends Parcelable {

    boolean matches(n9.h_2 cardBrand);

}
