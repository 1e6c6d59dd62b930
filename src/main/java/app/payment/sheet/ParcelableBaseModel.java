/*
 * Abstract Parcelable base with no members of its own.
 */
package app.payment.sheet;

import android.os.Parcelable;

public abstract class ParcelableBaseModel implements Parcelable {}
