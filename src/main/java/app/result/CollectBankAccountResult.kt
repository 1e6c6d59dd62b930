/*
 * Wraps a single Result as a Parcelable, writing only that nested parcelable and leaving
 * reconstruction to the shared ParcelableFactory creator with kind 0.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable

data class CollectBankAccountResult(val result: Result) : Parcelable {
    override fun describeContents() = 0

    override fun toString() = "Result(collectBankAccountResult=$result)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(result, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectBankAccountResult> = ParcelableFactory(0) as Parcelable.Creator<CollectBankAccountResult>
    }
}
