package app.result

import android.os.Parcel
import android.os.Parcelable
import app.model2.Image
import rewards.Criteria
import rewards.Reward
import rewards.RewardCategory
import kotlinx.parcelize.parcelableCreator

/**
 * Creator of parcelable reward models by kind; each branch reads in the order writeToParcel wrote.
 * Kind 3: Reward.
 */
class RewardCreator(private val kind: Int) : Parcelable.Creator<Reward> {
    override fun createFromParcel(parcel: Parcel): Reward = when (kind) {
        3 -> {
            fun int() = if (parcel.readInt() == 0) null else parcel.readInt()
            fun bool() = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            Reward(
                int(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), int(),
                parcel.createStringArrayList().orEmpty(), parcel.readString(), int(), int(), int(), int(),
                bool(), bool(), bool(), bool(), bool(), bool(), bool(), bool(), bool(), int(), int(),
                parcel.readString(), parcel.readString(), int(), int(), int(),
                if (parcel.readInt() == 0) null else RewardCategory.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Image>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Image>().createFromParcel(parcel),
                List(parcel.readInt()) { Criteria.CREATOR.createFromParcel(parcel) }
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    }

    override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
}
