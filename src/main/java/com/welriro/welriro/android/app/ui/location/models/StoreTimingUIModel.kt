/*
 * Wraps a list of string pairs as a Parcelable. It writes the count and then each pair through
 * Java serialization. createFromParcel reads that count back and rebuilds the list in the same
 * order.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair as k_2
import java.io.Serializable

data class StoreTimingUIModel(
    val timingList: List<k_2<String, String>>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each entry as a Serializable
        parcel.writeInt(timingList.size)
        val iterator = timingList.iterator()
        while (iterator.hasNext()) {
            // kotlin.Pair implements java.io.Serializable, so this cast succeeds for every entry.
            parcel.writeSerializable(iterator.next() as Serializable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreTimingUIModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StoreTimingUIModel {
            val count = parcel.readInt()
            val list = ArrayList<Any?>(count)
            var i = 0
            // Loops exactly count times, so a count of 0 yields an empty list.
            while (i != count) {
                list.add(parcel.readSerializable())
                i++
            }
            // The cast is unchecked, which is why the warning is suppressed above.
            return StoreTimingUIModel(list as List<k_2<String, String>>)
        }

        override fun newArray(size: Int): Array<StoreTimingUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
