package app.location.routing

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import rewards.RewardsApiResponse

/**
 * Tells whether a menu item of the store can take one of the customer's active rewards, from the
 * reward entry -> menu item map the repository builds for the store's menu.
 */
class StoreItemHelper(
    private val repository: RewardsHistoryRepository,
    private val storeId: Int,
    private val rewards: RewardsApiResponse,
    private val serviceType: ServiceType
) {
    private var rewardItems: Map<Int, MutableList<String>>? = null

    suspend fun isRewardEnabled(menuItemId: String): Boolean {
        val items = rewardItems ?: repository.buildExtraOptionsMap(rewards, storeId, serviceType).also { rewardItems = it }
        return items.values.any { menuItemId in it }
    }
}
