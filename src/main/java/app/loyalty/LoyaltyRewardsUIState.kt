package app.loyalty

/**
 * Snapshot of the data needed to render the Loyalty rewards screen.
 */
data class LoyaltyRewardsUIState(
    val rewardsCount: Int,
    val canNotBeCombined: List<String>?,
    val giftCardBalance: Double?
)
