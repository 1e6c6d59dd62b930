package search

/** Which order the confirmation's rewards are looked up for: its restaurant, number and id. */
data class RewardSearchParams(
    val marketId: Int,
    val orderNumber: String,
    val orderId: Long,
)
