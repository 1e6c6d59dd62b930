package app.country

import android.os.Parcel

/**
 * Parcel writes of a present nullable value: the presence flag, then the value.
 */
object HashHelper {
    @JvmStatic
    fun writeFlagAndInt(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }

    @JvmStatic
    fun writeFlagAndBoolean(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
