/*
 * Abstract Parcelable base that declares no members.
 */
package app.payment.sheet;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
