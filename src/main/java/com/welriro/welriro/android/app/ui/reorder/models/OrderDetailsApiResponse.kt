/*
 * Wraps the reward_transactions list from a JSON response and makes it parcelable. writeToParcel
 * writes the count and then each OrderDetails in order, and createFromParcel reads them back the
 * same way.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderDetailsApiResponse(
    @SerializedName("reward_transactions") val rewardTransactions: List<OrderDetails>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderDetailsApiResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsApiResponse {
            val size = parcel.readInt()
            val list = ArrayList<OrderDetails>(size)
            var i = 0
            // Reads exactly size entries back to back, so a count of 0 gives an empty list. Each
            // entry goes through OrderDetails' creator because its length depends on its presence
            // flags.
            while (i != size) {
                list.add(OrderDetails.CREATOR.createFromParcel(parcel))
                i++
            }
            return OrderDetailsApiResponse(list)
        }

        override fun newArray(size: Int): Array<OrderDetailsApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rewardTransactions.size)
        for (item in rewardTransactions) {
            item.writeToParcel(dest, flags)
        }
    }
}
