/*
 * Rebuilds parcelable models from a Parcel according to the kind fixed at construction;
 * ReplaceRule's CREATOR uses kind 0. Kind 1 and every other kind besides 0 and 2 throw on create,
 * yet newArray still returns a plain array for them.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import rewards.Criteria

/**
 * Creator of the parcelable reward models by kind; each branch reads in the order writeToParcel
 * wrote. Kind 2: Criteria.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ReplaceRule(parcel.readString()!!, parcel.readString()!!)
        // Each nullable field arrives as a flag int then its value: flags 1, 7 give 7, while flag
        // 0 gives null and skips the value read. The boolean is its int compared with zero, and
        // null lists become empty.
        2 -> Criteria(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList().orEmpty(),
            parcel.createStringArrayList().orEmpty()
        )
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ReplaceRule>(size)
        2 -> arrayOfNulls<Criteria>(size)
        else -> arrayOfNulls(size)
    } as Array<Any?>
}
