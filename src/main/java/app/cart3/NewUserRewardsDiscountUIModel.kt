package app.cart3

import android.os.Parcel
import android.os.Parcelable

public data class NewUserRewardsDiscountUIModel(
    val totalDiscount: Int = 0,
    val rewardList: List<RewardNameAndDiscountUiModel> = emptyList()
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * The count is written before the entries because the creator sizes and fills the list from
     * it.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalDiscount)
        dest.writeInt(rewardList.size)
        for (reward in rewardList) {
            reward.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<NewUserRewardsDiscountUIModel> =
            RewardParcelCreator(0) as Parcelable.Creator<NewUserRewardsDiscountUIModel>
    }
}
