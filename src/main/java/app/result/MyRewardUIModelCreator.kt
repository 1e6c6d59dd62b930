/*
 * Rebuilds a MyRewardUIModel from a parcel when built with kind 2, reading each value in the
 * writer's order. Any other kind throws IllegalArgumentException on read. Nested category and
 * criteria models come from their own parcel creators, so their layouts must match too.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import rewards.MyRewardUIModel
import rewards.RewardCategoryUIModel
import rewards.RewardCriteriaUIModel

/**
 * Creator of the rewards screen's models by kind; each branch reads in the order writeToParcel
 * wrote. Kind 2: MyRewardUIModel.
 */
class MyRewardUIModelCreator(private val kind: Int) : Parcelable.Creator<MyRewardUIModel> {
    override fun createFromParcel(parcel: Parcel): MyRewardUIModel = when (kind) {
        2 -> {
            // One int per boolean: 0 is false, any other value true.
            fun bool() = parcel.readInt() != 0
            // The sixth field is a nullable boolean read as two ints: a first 0 gives null, while
            // 1 then 0 gives false. The category is read with no presence flag, so it must always
            // be written. The criteria list has a flag, then a count, then its items: flag 0 gives
            // null, and count 0 an empty list.
            MyRewardUIModel(
                parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                if (parcel.readInt() == 0) null else bool(),
                parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                bool(), bool(), bool(), bool(), bool(), bool(), bool(),
                parcelableCreator<RewardCategoryUIModel>().createFromParcel(parcel),
                parcel.readString().orEmpty(), parcel.readInt(), bool(), bool(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcelableCreator<RewardCriteriaUIModel>().createFromParcel(parcel) }
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    }

    /**
     * Null-filled array of the asked size for any kind.
     */
    override fun newArray(size: Int): Array<MyRewardUIModel?> = arrayOfNulls(size)
}
