package creators

import android.os.Parcel
import android.os.Parcelable
import rewards.Benefits

/**
 * Creator of parcelable models by type; each branch reads in the order writeToParcel wrote.
 * Type 2: Benefits.
 */
class TypeSwitchCreator(private val type: Int) : Parcelable.Creator<Benefits> {
    override fun createFromParcel(parcel: Parcel): Benefits = when (type) {
        2 -> Benefits(parcel.readString(), parcel.readString())
        else -> throw IllegalArgumentException("type $type")
    }

    override fun newArray(size: Int): Array<Benefits?> = arrayOfNulls(size)
}
