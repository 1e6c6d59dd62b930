package app.loyalty2

/**
 * Rewards figures for display. The Int amounts default to -1 and progressPercentage defaults to 0
 * when no value is passed.
 */
data class RewardsUiModel(
    val loyalty: Int = -1,
    val gift: Int = -1,
    val total: Int = -1,
    val progressPercentage: Int = 0,
    val merchantEarnAmount: Int = -1,
    val spendRemainingAmount: Int = -1,
    val potentialCreditAmount: Int = -1,
    val rewardsList: List<Any> = emptyList(),
    val rewardEndDate: String? = null,
)
