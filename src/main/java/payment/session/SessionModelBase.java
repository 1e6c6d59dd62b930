/*
 * Abstract Parcelable base with no members; concrete subclasses must provide the Parcelable
 * methods.
 */
package payment.session;

import android.os.Parcelable;

public abstract class SessionModelBase implements Parcelable {
}
