package app.cart5

/** Reward ids of a built item added to the cart. */
object ItemExtUtils {
    /** A built item takes the first percent-off reward that matches it, alone. */
    fun getRewardsIds(rewardId: Int): List<Int> = listOf(rewardId)
}
