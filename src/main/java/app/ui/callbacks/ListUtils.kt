package app.ui.callbacks

import android.os.Parcel

/**
 * List helpers for parcels.
 */
object ListUtils {
    /** Writes the list's size and hands the list back so its elements can be written in order. */
    @JvmStatic
    fun <T> writeSizeAndIterate(list: List<T>, parcel: Parcel): List<T> {
        parcel.writeInt(list.size)
        return list
    }
}
