/*
 * Holds one reward transaction that Gson decodes from the JSON keys id, value, user_reward and
 * action, and lets it travel in a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: id, value, reward entry, then action. Each nullable field is led
 * by a presence flag.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import rewards.Rewards as RewardEntry

data class OrderDetails(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("value") val value: Int? = null,
    @SerializedName("user_reward") val userReward: RewardEntry? = null,
    @SerializedName("action") val action: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            // Each nullable value is preceded by a presence flag (0 = null)
            return OrderDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcelableCreator<RewardEntry>().createFromParcel(parcel) else null,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A present field is written as a 1 and then its value, and a null field as a lone 0. For
     * example, id = 7 with value null writes 1, 7, 0 before the reward flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        if (value != null) {
            dest.writeInt(1)
            dest.writeInt(value)
        } else {
            dest.writeInt(0)
        }
        if (userReward != null) {
            dest.writeInt(1)
            userReward?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Action is written last and is never null, so the reader's readString()!! finds a string
        // here.
        dest.writeString(action)
    }
}
