/*
 * Carries a Throwable as a LocationAction outcome, written with writeSerializable and read back by
 * PayloadCreator kind 0 in that same single-value layout.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable

data class Failed(val error: Throwable) : LocationAction() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Failed> = PayloadCreator(0) as Parcelable.Creator<Failed>
    }
}
