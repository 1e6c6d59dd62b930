package rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One reward the user holds: its entry id, whether it is active (applied to the next order) and
 * the reward itself.
 */
data class RewardEntry(
    @SerializedName("id") val rewardEntryId: Int? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("reward") val reward: Reward? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(rewardEntryId)
        dest.writeValue(isActive)
        if (reward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            reward.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardEntry> {
        override fun createFromParcel(parcel: Parcel) = RewardEntry(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<RewardEntry?> = arrayOfNulls(size)
    }
}
