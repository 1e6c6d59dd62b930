/*
 * Parcelable payment method that can turn itself into a Y0_2 payment.
 */
package payment.cards;

import android.os.Parcelable;

import app.payment.model2.Y0_2;

public interface PaymentMethodParcelable extends Parcelable {
    Y0_2 toPayment(boolean z, U9.i_2 actionMode2);
}
