package rewards

/** What moved a member's points, as the points history shows it. */
enum class LoyaltyTransactionType {
    EARNED,
    REFUNDED,
    REDEEMED,
    SUBTRACTED,
    ADDED,
    EXPIRED,
    REWARDED,
    REWARD_REDEMPTION,
    ORDER_REDEMPTION,
    LEVEL_UP_CANCELLATION,
    LEVEL_UP_REDEMPTION,
    REWARD_CANCELLATION,
    ADMIN_ADJUSTMENT
}
