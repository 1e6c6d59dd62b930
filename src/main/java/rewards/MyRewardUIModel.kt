/*
 * Describes one reward for display and cart use: its text, store sort order, value limits, point
 * costs, availability switches, a category and optional criteria. It adds read-only aliases over
 * its own fields. It also writes everything into an Android Parcel, which MyRewardUIModelCreator
 * rebuilds in the order written.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import app.result.MyRewardUIModelCreator

data class MyRewardUIModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val terms: String,
    val description: String,
    val isActive: Boolean? = null,
    val expiresAt: String,
    val rewardId: String,
    val type: String,
    val rewardStoreSortOrder: Int,
    val maxDollarValue: Int,
    val percentOffValue: Int,
    val pointsToClaim:Int,
    val pointsToAdd:Int,
    val isVisibleInRewardsStore: Boolean,
    val isAvailableInPos: Boolean,
    val isAvailableOnCheckout: Boolean,
    val shouldRedeemOnClaim: Boolean,
    val canBeCombined: Boolean,
    val isAppliedBeforeTax: Boolean,
    val canHaveBalance:Boolean,
    val rewardCategoryUIModel:RewardCategoryUiModel,
    val rewardStoreImage: String,
    val createdAt: Int,
    val isEligibleReward: Boolean = false,
    val isAppliedInCart: Boolean = false,
    val rewardCriteriaUIModel: List<RewardCriteriaUiModel>? =null

) : Parcelable {

    // The cart reads these under other names: a reward is earned in full once it is eligible.
    val points: Int get() = pointsToClaim
    /**
     * isStackable only mirrors canBeCombined, so the two always agree.
     */
    val isStackable: Boolean get() = canBeCombined
    val criteria: List<RewardCriteriaUiModel>? get() = rewardCriteriaUIModel
    val progress: Int get() = if (isEligibleReward) 100 else 0

    companion object {
        @JvmField
        val CREATOR = MyRewardUIModelCreator(2)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(this.terms)
        dest.writeString(this.description)

        // isActive has three states, so it takes up to two ints: 0 for null, or 1 followed by 1
        // for true or 0 for false.
        if (this.isActive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isActive) 1 else 0)
        }

        dest.writeString(expiresAt)
        dest.writeString(this.rewardId)
        dest.writeString(this.type)
        // Plain Int fields carry no flag, and each takes exactly one int, since none of them can
        // be null.
        dest.writeInt(this.rewardStoreSortOrder)
        dest.writeInt(this.maxDollarValue)
        dest.writeInt(this.percentOffValue)
        dest.writeInt(this.pointsToClaim)
        dest.writeInt(this.pointsToAdd)
        dest.writeInt(if (this.isVisibleInRewardsStore) 1 else 0)
        dest.writeInt(if (this.isAvailableInPos) 1 else 0)
        dest.writeInt(if (this.isAvailableOnCheckout) 1 else 0)
        dest.writeInt(if (this.shouldRedeemOnClaim) 1 else 0)
        dest.writeInt(if (this.canBeCombined) 1 else 0)
        dest.writeInt(if (this.isAppliedBeforeTax) 1 else 0)
        dest.writeInt(if (this.canHaveBalance) 1 else 0)
        // The category writes itself inline with no presence flag, because the field is non-null.
        this.rewardCategoryUIModel.writeToParcel(dest, flags)
        dest.writeString(this.rewardStoreImage)
        dest.writeInt(this.createdAt)
        // Both defaulted flags are written as well, so a model built with the defaults still
        // carries false for each.
        dest.writeInt(if(this.isEligibleReward) 1 else 0)
        dest.writeInt(if(this.isAppliedInCart) 1 else 0)
        // A null list and an empty list differ here: null writes only 0, while an empty list
        // writes 1 and then 0.
        if (this.rewardCriteriaUIModel == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the list size, then each element
            dest.writeInt(1)
            dest.writeInt(this.rewardCriteriaUIModel.size)
            val iterator = this.rewardCriteriaUIModel.iterator()
            while (iterator.hasNext()) {
                val criteria = iterator.next()
                // Each criteria item appends its own fields one after another, and the reader
                // needs the size written earlier to know how many items to read back.
                criteria.writeToParcel(dest, flags)
            }
        }
    }
}
