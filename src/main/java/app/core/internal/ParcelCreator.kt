package app.core.internal

import android.os.Parcel
import android.os.Parcelable
import app.fraud.FraudDetectionData

/**
 * Creator of this package's parcelables by kind (the first commit names it `ParcelCreator(kind)` and holds no file of
 * it); each branch reads in the order writeToParcel wrote. Kind 18: FraudDetectionData (guid, muid, sid, timestamp).
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        18 -> {
            val guid = parcel.readString()!!
            val muid = parcel.readString()!!
            val sid = parcel.readString()!!
            FraudDetectionData(parcel.readLong(), guid, muid, sid)
        }
        else -> throw IllegalArgumentException("kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        18 -> arrayOfNulls<FraudDetectionData>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>
}
