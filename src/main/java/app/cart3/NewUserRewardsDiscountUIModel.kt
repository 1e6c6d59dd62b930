/*
 * Carries a new user's total reward discount and the per-reward breakdown between Android
 * components. It uses a hand-written Parcel format that the creator reads back in the same order.
 */
package app.cart3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

public data class NewUserRewardsDiscountUIModel(
    val totalDiscount: Int = 0,
    val rewardList: List<RewardNameAndDiscountUiModel> = emptyList()
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalDiscount)
        // The count is written before the rewards so the reader knows how many to read.
        dest.writeInt(rewardList.size)
        for (reward in rewardList) {
            reward.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NewUserRewardsDiscountUIModel> =
            object : Parcelable.Creator<NewUserRewardsDiscountUIModel> {
                // Arguments are evaluated left to right, so a parcel holding 300, 2, A, B reads as
                // discount 300 with two rewards.
                override fun createFromParcel(source: Parcel) = NewUserRewardsDiscountUIModel(
                    source.readInt(), List(source.readInt()) { parcelableCreator<RewardNameAndDiscountUiModel>().createFromParcel(source) })
                override fun newArray(size: Int) = arrayOfNulls<NewUserRewardsDiscountUIModel>(size)
            }
    }
}
