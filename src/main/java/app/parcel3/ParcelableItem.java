/*
 * Marker interface that adds nothing to Parcelable beyond a shared type.
 */
package app.parcel3;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
