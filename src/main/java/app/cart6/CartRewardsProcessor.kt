/*
 * Matches loyalty rewards to cart items. groupRewardItems turns active rewards into an ordered map
 * from reward entry id to menu item ids, using the menu from loadMenu (cache first, then network)
 * to expand category criteria. hasRewardForSlot then records one reward id on the cheapest
 * eligible cart row. launchRewardLoad runs RewardSyncCoroutine on taskDispatcher; that coroutine
 * fills the shared pendingItems list and calls both steps. The companion gives
 * continuation-passing forms of those two suspend steps.
 */
package app.cart6

import app.cart3.CartItemUIModel
import app.location.service.LocationServiceCall
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import menu.MenuApiResponse
import menuhelper.MenuHelper
import rewards.Rewards as RewardEntry

class CartRewardsProcessor(
    val cartUseCase: CartInteractor,
    val taskDispatcher: CoroutineDispatcher,
    val menuHelper: MenuHelper,
    val menuRepository: LocationServiceCall,
    val carRewardsUseCase: RewardsManager
) {
    /**
     * Rewards kept between loads; RewardSyncCoroutine.run clears and refills it, and reuses it
     * when clearState is false and it already holds entries.
     */
    val pendingItems = ArrayList<RewardEntry>()

    /**
     * Here slot is a reward entry id. Returns true if the first eligible row already holds it or
     * has room to take it, and false if no row qualifies.
     */
    suspend fun hasRewardForSlot(slot: Int, ids: List<String>, cartItems: List<CartItemUIModel>): Boolean {
        // Ascending price order, so the cheapest eligible row receives the reward first.
        cartItems.sortedBy { it.menuItemPrice }.forEach { cartItem ->
            val hasMatchingGroup = cartItem.ingredientOptionList?.any {
                !it.appliedRewardsIds.isNullOrEmpty()
            } ?: false

            // A row is eligible only if its menu item is in ids and none of its ingredient options
            // already carries applied rewards.
            if (ids.contains(cartItem.menuItemId) && !hasMatchingGroup) {
                val existingRewards = cartItem.appliedRewardIds
                // Rows whose appliedRewardIds is null are skipped, so they never gain a reward
                // here.
                if (existingRewards != null) {
                    if (existingRewards.contains(slot)) {
                        return true
                    }
                    // One reward per unit of quantity: qty 2 with applied [7] and slot 9 saves [7,
                    // 9] and returns true; with qty 1 the row is passed over.
                    if (cartItem.qty.value > existingRewards.size) {
                        val updated = existingRewards.plus(listOf(slot)).toList()
                        cartUseCase.saveAppliedRewards(cartItem.rowId, updated)
                        return true
                    }
                }
            }
        }
        return false
    }

    suspend fun groupRewardItems(
        rewardItems: List<RewardEntry>, 
        slot: Int, 
        serviceType: ServiceType?, 
        filterIds: List<Int?>
    ): Map<Int, List<String>> {
        // Insertion order follows the sorted rewards, and the sync coroutine iterates in that
        // order.
        val rewardGroupsMap = LinkedHashMap<Int, MutableList<String>>()
        // A null isActive counts as inactive; entries whose id is in filterIds are excluded.
        val activeRewards = rewardItems.filter { it.isActive == true && !filterIds.contains(it.rewardEntryId) }
        
        // The menu is fetched before the loop, even when no reward has a category criterion.
        val menuInfo = loadMenu(slot, serviceType)
        val sortedRewards = activeRewards.sortedWith(compareBy(RewardSortPrimary, RewardSortSecondary))

        for (reward in sortedRewards) {
            val rewardDetails = reward.reward ?: continue
            for (criteria in rewardDetails.criteria) {
                // Item and extra criteria replace any list already stored for the entry, including
                // ids that earlier category criteria added.
                if (criteria.field == "item_id" || criteria.field == "extra_group_id" || criteria.field == "extra_option_id") {
                    reward.rewardEntryId?.let { id ->
                        rewardGroupsMap[id] = criteria.values.filterNotNull().toMutableList()
                    }
                }
                // Category values accumulate: values c1 and c2 with items a, b and c give [a, b,
                // c]. With no menu, the entry still maps to an empty list.
                if (criteria.field == "category_id") {
                    criteria.values.forEach { categoryIdStr ->
                        val idsForCategory = ArrayList<String>()
                        menuInfo?.categories?.filter { it.categoryId == categoryIdStr }
                            ?.forEach { category ->
                                category.items?.forEach { item ->
                                    item.id?.let { idsForCategory.add(it) }
                                }
                            }
                        
                        reward.rewardEntryId?.let { id ->
                            rewardGroupsMap.getOrPut(id) { ArrayList() }.addAll(idsForCategory)
                        }
                    }
                }
            }
        }
        return rewardGroupsMap
    }

    /**
     * Returns the cached menu when present. Otherwise it takes the first listData entry of the
     * location call and caches it only on SUCCESS. A failed call's entry, possibly null, is still
     * returned uncached.
     */
    suspend fun loadMenu(slotId: Int, selectedService: ServiceType?): MenuApiResponse? {
        val cachedMenu = menuHelper.getCachedMenu(slotId, selectedService)
        if (cachedMenu != null) {
            return cachedMenu
        } else {
            val apiResponse = menuRepository.postLocationUpdate(slotId)
            val menuResponse = apiResponse.listData?.firstOrNull()
            
            if (apiResponse.status == ResultStatus.SUCCESS) {
                menuHelper.cacheMenu(slotId, menuResponse, selectedService)
            }
            return menuResponse
        }
    }

    /** The location's menu for the service type under the name its compiled frame calls (ServiceTypeLoadContinuation). */
    suspend fun fetchRewards(slotId: Int, selectedService: ServiceType?) = loadMenu(slotId, selectedService)

    /**
     * Returns null, without invoking callback, when slotId is null; otherwise Unit once callback
     * has run.
     */
    suspend fun launchRewardLoad(
        slotId: Int?, 
        selectedService: ServiceType?, 
        filterIds: List<Int?> = emptyList(), 
        clearState: Boolean = true, 
        callback: suspend () -> Unit
    ): Unit? {
        return withContext(taskDispatcher) {
            RewardSyncCoroutine(
                clearState,
                this@CartRewardsProcessor,
                slotId,
                selectedService,
                filterIds,
                callback
            ).run()
        }
    }

    /**
     * The static forms of two suspend steps that the compiled coroutine frames of this package call
     * (LinkedMapLoadContinuation, RewardSlotContinuation): the step run for the continuation handed in.
     */
    companion object {
        /**
         * Starts the suspend step with the given continuation and returns either its result or the
         * suspension marker if it suspends.
         */
        @JvmStatic
        fun groupRewardItems(
            processor: CartRewardsProcessor, rewardItems: List<RewardEntry>, slot: Int, serviceType: ServiceType?,
            filterIds: List<Int?>, completion: Continuation<Map<Int, List<String>>>,
        ): Any? = suspend { processor.groupRewardItems(rewardItems, slot, serviceType, filterIds) }
            .startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        fun hasRewardForSlot(
            processor: CartRewardsProcessor, slot: Int, ids: List<String>, cartItems: List<CartItemUIModel>,
            completion: Continuation<Boolean>,
        ): Any? = suspend { processor.hasRewardForSlot(slot, ids, cartItems) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
