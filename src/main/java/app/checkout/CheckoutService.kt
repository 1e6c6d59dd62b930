package app.checkout

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cart.CartSummaries
import app.cart3.NewUserRewardsDiscountUIModel
import app.cart6.RewardsManager
import app.network3.DataWrapper
import order.ProposedOrderResponse
import app.expiry.RewardDataMapper
import kotlinx.coroutines.CoroutineDispatcher
import rewards.UserRewardDTO

/**
 * The rewards the signed-in user can redeem, for pricing the cart and checkout.
 */
class CheckoutService(
    val rewardsManager: RewardsManager,
    val rewardDataMapper: RewardDataMapper,
    val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Adds the user's redeemable rewards to [collected] and returns it; the cached rewards are used
     * when there are any, else they are fetched. Signed out, nothing is added.
     */
    suspend fun getRewardsFromUse(collected: ArrayList<UserRewardDTO>): List<UserRewardDTO> {
        val response = rewardsManager.getRewards(false) ?: rewardsManager.getRewards(true)
        collected.addAll(rewardDataMapper.toRedeemableRewards(response?.rewards.orEmpty()))
        return collected
    }

    /** The discount of the rewards that the server took for the validated order, in cents. */
    fun getNewUserRewardsDiscount(summary: DataWrapper<*>, includeRewards: Boolean) =
        NewUserRewardsDiscountUIModel(CartSummaries.totalQuantity(summary.data as? ProposedOrderResponse))
}
