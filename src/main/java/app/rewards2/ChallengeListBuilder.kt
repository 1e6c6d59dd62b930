/*
 * Fetches the loyalty reward history and, when the call succeeds with non-null list data, maps
 * every tier entry into a TierDataUIModel and publishes the list, wrapped in a TiersUIModel, to
 * the view model's selected-challenge state. Each tier's status, description and expiry text come
 * from comparing its level, with null counted as 0, against the current tier level read from the
 * alert state. Its benefits are split into default and other perks by label. A failed call or null
 * list leaves the state untouched.
 */
package app.rewards2

import rewards.RewardsHeaderUIModel
import rewards.TierBenefits
import rewards.TierDataUIModel
import rewards.TiersUIModel

class ChallengeListBuilder(
    private val viewModel: RewardsViewModel
) {
    /**
     * Suspends on the history fetch, so it must run inside a coroutine, and it writes state only
     * after the response arrives.
     */
    suspend operator fun invoke() {
        val rewardHistoryResponse = viewModel.getLoyaltyUseCase().fetchRewardHistory()
        if (rewardHistoryResponse.isSuccessful() && rewardHistoryResponse.getListData() != null) {
            // These two entries serve only as label references for sorting benefits; their icon
            // values never reach the output, since default perks carry the benefit's own symbol.
            val defaultTierBenefits = listOf(
                TierBenefits(
                    label = "Challenges & Extras",
                    value = "https://s3.amazonaws.com/assets-staging.example/images/loyalty/challenges_icon.png"
                ),
                TierBenefits(
                    label = "Favorites & Quick Reorders",
                    value = "https://s3.amazonaws.com/assets-staging.example/images/loyalty/favorites_icon.png"
                )
            )
            // The alert state must already hold a RewardsHeaderUIModel; any other value, null
            // included, makes this cast throw before anything is published.
            val headerData = viewModel.getAlertState().value as RewardsHeaderUIModel

            viewModel.getSelectedChallengeState().value =
                TiersUIModel(rewardHistoryResponse.getListData()!!.map { i ->
                    val otherPerks = mutableListOf<TierBenefits>()
                    val defaultPerks = mutableListOf<TierBenefits>()
                    // A benefit goes to defaultPerks when its uppercased label equals either
                    // default entry's label, otherwise to otherPerks; its symbol becomes the
                    // value.
                    i.benefits?.forEach { b ->
                        if (b.label?.uppercase() != defaultTierBenefits.first().label.uppercase() &&
                            b.label?.uppercase() != defaultTierBenefits.last().label.uppercase()
                        ) {
                            // A null label matches neither default, so that benefit lands here
                            // with an empty label.
                            otherPerks.add(TierBenefits(label = b.label ?: "", value = b.symbol ?: ""))
                        } else {
                            defaultPerks.add(TierBenefits(label = b.label ?: "", value = b.symbol ?: ""))
                        }
                    }

                    // The branches are checked in order: a lower tier gets the past message; level
                    // 3 when current gets the fixed text before the general current case; for
                    // example, current 2 against tier 3 falls through to the future message. A
                    // tier with null level counts as 0, so it reads as past whenever the current
                    // level is at least 1.
                    val status = if (headerData.getCurrentTierLevel() > (i.level ?: 0)) {
                        viewModel.dynamicVariables.getRewardDynamicText().getMsgPastTierStatus().uppercase()
                    } else if (headerData.getCurrentTierLevel() == 3 && headerData.getCurrentTierLevel() == (i.level ?: 0)) {
                        "You are currently an".uppercase()
                    } else if (headerData.getCurrentTierLevel() == (i.level ?: 0)) {
                        viewModel.dynamicVariables.getRewardDynamicText().getMsgCurrentTierStatus().uppercase()
                    } else {
                        viewModel.dynamicVariables.getRewardDynamicText().getMsgFutureTierStatus().uppercase()
                    }

                    // Worked cases: current 3 with tier 2 gives the elite text with "[completed]"
                    // set to "VIP", and with tier 1 it gives "Member". Current 2 with tier 1 gives
                    // the VIP text with "Member". A null current or upcoming description becomes
                    // an empty string further down.
                    val description = when {
                        headerData.getCurrentTierLevel() == (i.level ?: 0) -> {
                            i.currentDescription
                        }
                        headerData.getCurrentTierLevel() < (i.level ?: 0) -> {
                            i.upcomingDescription
                        }
                        else -> {
                            when (headerData.getCurrentTierLevel()) {
                                3 -> {
                                    if ((i.level ?: 0) > 1)
                                        viewModel.dynamicVariables.getRewardDynamicText().getMsgCompletedDescriptionElite()
                                            .replace("[completed]", "VIP")
                                    else
                                        viewModel.dynamicVariables.getRewardDynamicText().getMsgCompletedDescriptionElite()
                                            .replace("[completed]", "Member")
                                }
                                else -> {
                                    viewModel.dynamicVariables.getRewardDynamicText().getMsgCompletedDescriptionVip()
                                        .replace("[completed]", "Member")
                                }
                            }
                        }
                    }

                    // Only the current tier with a non-null level gets an expiry. substring(2)
                    // drops the year's first two digits, so a year ending in 27 yields 27, or 28
                    // when the next-year tier level equals the current one.
                    val dateStr = if (i.level != null && headerData.getCurrentTierLevel() == i.level) {
                        var year = viewModel.getDateTimeUtil().getCurrentYear().toString().substring(2).toInt()
                        "Valid until 12/31/${if (headerData.getCurrentTierLevel() == headerData.getNextYearTierLevel()) year + 1 else year}."
                    } else null

                    TierDataUIModel(
                        tierId = "${i.tierId}",
                        name = i.displayName ?: "",
                        description = description ?: "",
                        status = status,
                        validUntil = dateStr,
                        perks = otherPerks,
                        defaultPerks = defaultPerks,
                        image = i.image?.link ?: ""
                    )
                })
        }
    }
}
