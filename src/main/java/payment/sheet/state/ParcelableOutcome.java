/*
 * Parcelable base with no members; subclasses must supply writeToParcel and describeContents.
 */
package payment.sheet.state;

import android.os.Parcelable;

public abstract class ParcelableOutcome implements Parcelable {
}
