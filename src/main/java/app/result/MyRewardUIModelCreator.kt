package app.result

import android.os.Parcel
import android.os.Parcelable
import rewards.MyRewardUIModel
import rewards.RewardCategoryUIModel
import rewards.RewardCriteriaUIModel

/**
 * Reads a MyRewardUIModel in the order its writeToParcel writes it; the category and criteria are
 * written inline, so they are read with their own creators. Built with its kind (2).
 */
class MyRewardUIModelCreator(val kind: Int) : Parcelable.Creator<MyRewardUIModel> {

    override fun createFromParcel(parcel: Parcel): MyRewardUIModel = with(parcel) {
        MyRewardUIModel(
            readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
            if (readInt() == 0) null else readInt() != 0,
            readString()!!, readString()!!, readString()!!,
            readInt(), readInt(), readInt(), readInt(), readInt(),
            readInt() != 0, readInt() != 0, readInt() != 0, readInt() != 0, readInt() != 0, readInt() != 0, readInt() != 0,
            creatorOf<RewardCategoryUIModel>().createFromParcel(this),
            readString()!!, readInt(), readInt() != 0, readInt() != 0,
            if (readInt() == 0) null else List(readInt()) { creatorOf<RewardCriteriaUIModel>().createFromParcel(this) }
        )
    }

    override fun newArray(size: Int): Array<MyRewardUIModel?> = arrayOfNulls(size)

    // The parcelize plugin gives these classes their CREATOR field.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> creatorOf(): Parcelable.Creator<T> =
        T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
}
