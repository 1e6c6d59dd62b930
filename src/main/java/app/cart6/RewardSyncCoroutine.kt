/*
 * Loads rewards, groups them by eligible item ids and syncs the cart. It then applies combinable
 * rewards before non-combinable ones, and admits a non-combinable reward only while nothing has
 * been applied. The callback runs last.
 */
package app.cart6

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.flow.first
import rewards.Rewards as RewardEntry

internal class RewardSyncCoroutine(
    private val forceRefresh: Boolean,
    private val processor: CartRewardsProcessor,
    private val requestedId: Int?,
    private val serviceType: ServiceType?,
    private val filterIds: List<Int?>,
    private val callback: suspend () -> Unit
) {

    suspend fun run(): Unit? {
        var rewards = emptyList<RewardEntry>()
        // If getRewards returns null, rewards stays empty and pendingItems keeps its previous
        // contents.
        if (forceRefresh || processor.pendingItems.isEmpty()) {
            val remote = processor.carRewardsUseCase.getRewards(true)
            if (remote != null) {
                rewards = remote.rewards
                processor.pendingItems.clear()
                processor.pendingItems.addAll(remote.rewards)
            }
        } else {
            processor.pendingItems.clear()
            processor.pendingItems.addAll(processor.carRewardsUseCase.getOrderRewardIds(false))
            // rewards is the same list object as pendingItems, not a copy.
            rewards = processor.pendingItems
        }
        
        // A null id ends the run before grouping, cart sync or callback.
        val currentRequestedId = requestedId ?: return null

        val groupedRewards = processor.groupRewardItems(rewards, currentRequestedId, serviceType, filterIds)
        processor.cartUseCase.cartRepository.syncCart()

        var hasCombine = false
        var hasIndependent = false

        // Rewards with a null reward or null canBeCombined fall in neither list, so their groups
        // are dropped below.
        val combineIds = rewards.filter { it.reward?.canBeCombined == true && it.rewardEntryId != null }.map { it.rewardEntryId }
        val independentIds = rewards.filter { it.reward?.canBeCombined == false && it.rewardEntryId != null }.map { it.rewardEntryId }

        val combineRewards = LinkedHashMap<Int, List<String>>()
        // Combinable groups are inserted first, so they are tried before any non-combinable one.
        groupedRewards.filter { combineIds.contains(it.key) }.also { combineRewards.putAll(it) }
        groupedRewards.filter { independentIds.contains(it.key) }.also { combineRewards.putAll(it) }

        combineRewards.forEach { (rewardId, reward) ->
            val cartList = processor.cartUseCase.observeCart().first()
            
            // A reward that cannot be combined is skipped once any reward has been applied
            if (independentIds.contains(rewardId) && (hasCombine || hasIndependent)) {
                return@forEach
            }

            // Only a successful match sets the flags. So a combinable match blocks every later
            // non-combinable reward, and at most one non-combinable reward is ever applied.
            if (processor.hasRewardForSlot(rewardId, reward, cartList)) {
                if (combineIds.contains(rewardId)) {
                    hasCombine = true
                }
                if (independentIds.contains(rewardId)) {
                    hasIndependent = true
                }
            }
        }

        // Runs even when no reward matched.
        callback()
        
        return Unit
    }
}
