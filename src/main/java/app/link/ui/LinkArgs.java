/*
 * Parcelable arguments that expose an Account and a set of payment details.
 */
package app.link.ui;

import android.os.Parcelable;

import app.payment.model2.Account;
import app.payment.model2.K1_2;

public abstract class LinkArgs implements Parcelable {
	public abstract Account getAccountInfo();

	public abstract K1_2 getPaymentDetails();
}
