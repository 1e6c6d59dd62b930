/*
 * Turns reward payloads into UI and DTO models. toOrderHistory filters Reward objects by their
 * visibility and claim windows and builds reward cards. toRedeemableRewards and toRewardOptions
 * filter active reward entries and copy their criteria through the shared companion helper
 * toOrderLineSummaries. The class keeps no state: each call builds new lists, keeps input order,
 * and reads the clock only through the DateTimeUtil passed in.
 */
package app.expiry

import com.braze.support.ifNonEmpty
import com.welriro.welriro.android.app.util.DateTimeUtil
import rewards.Criteria as Criterion
import rewards.CriteriaUiModel
import rewards.MyRewardUIModel
import rewards.MyRewardsUIModel
import rewards.PercentOffOptionRewardUiModel
import rewards.Reward
import rewards.RewardCategoryUiModel
import rewards.RewardCriteriaUiModel
import rewards.Rewards as RewardEntry
import rewards.UserRewardDTO

class RewardDataMapper {

    /**
     * A null rewardsList adds nothing, so the result is a MyRewardsUIModel with an empty list.
     */
    fun toOrderHistory(
        rewardsList: List<Reward>?,
        dateTimeUtil: DateTimeUtil
    ): MyRewardsUIModel {
        val rewards: MutableList<MyRewardUIModel> = mutableListOf()
        rewardsList?.forEach { re ->
            var expiryDate = re.terms.orEmpty()
            dateTimeUtil.getExpiryFormattedDateTime(re.expiresAt).ifNonEmpty {
                expiryDate = it
            }
            val orderLineSummaries: MutableList<RewardCriteriaUiModel> =
                mutableListOf()
            // Each criterion becomes a RewardCriteriaUiModel, and null entries are dropped from
            // its values. A values list of a, null, b becomes a, b.
            re.criteria.forEach { os ->
                orderLineSummaries.add(
                    RewardCriteriaUiModel(
                        id = os.id,
                        type = os.type,
                        field = os.field,
                        operator = os.operator,
                        areValuesUnique = os.areValuesUnique,
                        values = os.values.filterNotNull(),
                    )
                )
            }

            // Calling toString on the nullable id turns a missing category into the text "null",
            // not "". The name and description default to "" and sortOrder defaults to 0.
            val rewardCategory = RewardCategoryUiModel(
                id = re.rewardCategory?.id.toString(),
                name = re.rewardCategory?.name.orEmpty(),
                description = re.rewardCategory?.description.orEmpty(),
                sortOrder = re.rewardCategory?.sortOrder ?: 0
            )

            // The time is read again for each reward, and the window bounds below are compared to
            // it after toLong().
            val currentTime = dateTimeUtil.getCurrentTimeSeconds()

            // Both bounds are strict. With now=1000, visibleFrom=1000 is not visible yet, and
            // visibleTo=1000 is already hidden. A missing start counts as 0, which is always in
            // the past. A missing end counts as now+1, which is always in the future.
            val rewardIsVisibleFromNow =
                (re.visibleFrom?.toLong() ?: 0L) < currentTime &&
                    (re.visibleTo?.toLong() ?: currentTime + 1) > currentTime

            // The claimable window is only evaluated once the reward is visible
            val rewardIsVisible =
                rewardIsVisibleFromNow &&
                    (re.claimableFrom?.toLong() ?: 0L) < currentTime &&
                    (re.claimableTo?.toLong() ?: currentTime + 1) > currentTime &&
                    re.isVisibleInRewardsStore == true

            // isVisibleInRewardsStore must be exactly true, so a reward with a null flag is
            // skipped along with those outside either window.
            if (rewardIsVisible) {
                // Missing numbers default to 0, and missing booleans default to true. A null
                // expiresAt is converted as second 0. isAppliedInCart always starts false. A
                // missing id gives "null" for id but "" for rewardId.
                rewards.add(
                    MyRewardUIModel(
                        id = re.id.toString(),
                        title = re.displayName.orEmpty(),
                        subtitle = re.subtitle.orEmpty(),
                        terms = expiryDate,
                        description = re.description.orEmpty(),
                        expiresAt = dateTimeUtil.convertSecondsToUTCDateTime(
                            re.expiresAt?.toLong() ?: 0
                        ),
                        rewardId = re.id?.toString() ?: "",
                        type = re.type ?: "",
                        rewardStoreSortOrder = re.rewardStoreSortOrder ?: 0,
                        maxDollarValue = re.maxDollarValue ?: 0,
                        percentOffValue = re.percentOffValue ?: 0,
                        pointsToClaim = re.pointsToClaim ?: 0,
                        pointsToAdd = re.pointsToAdd ?: 0,
                        isVisibleInRewardsStore = re.isVisibleInRewardsStore ?: true,
                        isAvailableInPos = re.isAvailableInPos ?: true,
                        isAvailableOnCheckout = re.isAvailableOnCheckout ?: true,
                        shouldRedeemOnClaim = re.shouldRedeemOnClaim ?: true,
                        canBeCombined = re.canBeCombined ?: true,
                        isAppliedBeforeTax = re.isAppliedBeforeTax ?: true,
                        canHaveBalance = re.canHaveBalance ?: true,
                        rewardCategoryUIModel = rewardCategory,
                        rewardStoreImage = re.rewardStoreImage?.link.orEmpty(),
                        createdAt = re.createdAt ?: 0,
                        isAppliedInCart = false,
                        rewardCriteriaUIModel = orderLineSummaries
                    )
                )
            }
        }

        // Rewards stay in the same order as the input list.
        return MyRewardsUIModel(rewards)
    }

    /**
     * Keeps an entry only when isActive is exactly true and reward is non-null. Entries that are
     * inactive, have a null isActive, or have no reward are skipped. A missing rewardEntryId
     * becomes 0. subtitle is passed through and may be null.
     */
    fun toRedeemableRewards(rewardList: List<RewardEntry>): ArrayList<UserRewardDTO> {
        val rewards = arrayListOf<UserRewardDTO>()

        rewardList.forEach { rewardEntry ->

            if (rewardEntry.isActive == true && (rewardEntry.reward != null)) {
                rewardEntry.reward?.let {
                    rewards.add(
                        UserRewardDTO(
                            id = rewardEntry.rewardEntryId ?: 0,
                            type = it.type ?: "",
                            displayName = it.displayName ?: "",
                            subtitle = it.subtitle,
                            maxDollarValue = it.maxDollarValue ?: 0,
                            percentOffValue = it.percentOffValue ?: 0,
                            criteria = toOrderLineSummaries(it.criteria)
                        )
                    )
                }
            }
        }
        return rewards
    }

    /**
     * Works like toRedeemableRewards but also requires the reward type to equal
     * "percent_off_extra_option" exactly.
     */
    fun toRewardOptions(rew: List<RewardEntry>): ArrayList<PercentOffOptionRewardUiModel> {
        val rewards = arrayListOf<PercentOffOptionRewardUiModel>()

        rew.forEach { rewardEntry ->
            try {
                if (rewardEntry.isActive == true) {
                    rewardEntry.reward?.let {
                        if (it.type == "percent_off_extra_option") {
                            rewards.add(
                                PercentOffOptionRewardUiModel(
                                    id = rewardEntry.rewardEntryId ?: 0,
                                    type = it.type ?: "",
                                    displayName = it.displayName ?: "",
                                    subtitle = it.subtitle,
                                    maxDollarValue = it.maxDollarValue ?: 0,
                                    percentOffValue = it.percentOffValue ?: 0,
                                    criteria = toOrderLineSummaries(it.criteria)
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                /* Do nothing */
            }
        }
        return rewards
    }

    companion object {
        /**
         * Copies each criterion one-to-one into a CriteriaUiModel, including toastGuids. Unlike
         * toOrderHistory, it passes values through without removing nulls.
         */
        private fun toOrderLineSummaries(criteria: List<Criterion>): ArrayList<CriteriaUiModel> {
            val orderLineSummaries: ArrayList<CriteriaUiModel> = arrayListOf()
            criteria.forEach { criterion ->
                orderLineSummaries.add(
                    CriteriaUiModel(
                        id = criterion.id,
                        type = criterion.type,
                        field = criterion.field,
                        operator = criterion.operator,
                        areValuesUnique = criterion.areValuesUnique,
                        values = criterion.values,
                        toastGuids = criterion.toastGuids
                    )
                )
            }
            return orderLineSummaries
        }

    }
}
