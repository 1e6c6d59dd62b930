/*
 * Immutable holder of the rewards strings that extends IconResources; all twenty-two fields are
 * non-null Strings, so each one must be supplied at construction.
 */
package app.dynamictext

import app.menu.ui.IconResources

/**
 * Every parameter is a String, so positional arguments in the wrong order still compile; build it
 * with named arguments.
 */
data class RewardDynamicText(
    val msgRewardsEmptyState: String,
    val msgPointBalanceChangesRecord: String,
    val headerRewards: String,
    val titleRewards: String,
    val msgRewards: String,
    val rewardsToggleError: String,
    val rewardCartZero: String,
    val msgStartEarning: String,
    val msgElitOnlyBenifits: String,
    val msgCurrentTierStatus: String,
    val msgPastTierStatus: String,
    val msgFutureTierStatus: String,
    val msgCompletedDescriptionVip: String,
    val msgCompletedDescriptionElite: String,
    val msgPointsExpiryPeriod: String,
    val msgChallengesProgressStatus: String,
    val msgMyRewardsEmpty: String,
    val msgRedeemPointsEmpty: String,
    val msgChallengesEmpty: String,

    val imgPointsBankRewards: String,
    val multipleIdsRewardCardTitle: String,
    val multipleIdsRewardCardDescription: String,

    ) : IconResources()
