/*
 * Wraps a Throwable as a ResultState whose equality, hash and text all come from that error, and
 * parcels it by writing only the error as a Serializable.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable

class Failed2(val error: Throwable): ResultState {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failed2) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Failed(error=$error)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Failed2> = ObjectCreatorSwitch(0)
    }
}
