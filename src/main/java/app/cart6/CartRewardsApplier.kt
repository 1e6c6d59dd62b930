package app.cart6

import app.cart3.CartItemUIModel
import app.cart4.CartRepository
import app.flow.ext.firstFlowValue
import app.location.service.LocationServiceCall
import app.menucache.MenuHelper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import menu.MenuApiResponse
import menu.MenuItemUIModel
import rewards.Criterion
import rewards.Rewards as RewardEntry

/**
 * CartRewardsApplier
 *
 * Responsible for:
 *  - Loading eligible cart rewards
 *  - Fetching menu categories for category-based rewards
 *  - Determining best applicable reward for each menu item
 *  - Tracking already-applied category rewards
 */
class CartRewardsApplier(
    private val rewardsUseCase: CartRewardsUseCase,
    private val menuRepository: LocationServiceCall,
    private val cartRepository: CartRepository,
    private val menuHelper: MenuHelper,
) {

    /* -------------------------------------------------------------------------
     * Internal State
     * ------------------------------------------------------------------------- */

    /**
     * Cached rewards from the rewards API.
     */
    private val eligibleCartRewards = ArrayList<RewardEntry>()

    /**
     * rewardId → list of applicable menu item IDs
     * (only for item_id and category_id rewards)
     */
    private var itemCategories: MutableMap<Int, MutableList<String>> = mutableMapOf()

    /**
     * rewardId → category menu items that already have this reward applied.
     * Used to prevent re-applying category rewards repeatedly.
     */
    private val pendingCategoryItems = LinkedHashMap<Int, MutableList<String>>()


    /* -------------------------------------------------------------------------
     * Public API
     * ------------------------------------------------------------------------- */

    /**
     * Applies best available reward to each menu item and returns the sorted menu items.
     *
     * Sets:
     * - menuItem.showFreeLabel if reward is 100% off
     * - menuItem.applicableReward with selected reward entry
     */
    suspend fun applyRewards(
        menuItems: List<MenuItemUIModel>,
        cartItems: List<CartItemUIModel>,
        menuId: Int?,
        serviceType: ServiceType
    ): List<MenuItemUIModel> {

        if (menuId != null) {

            // fetchItemCategories fills this same field in place, so clearing first stops
            // category_id item lists from piling up across calls.
            if (itemCategories.isNotEmpty()) {
                itemCategories.clear()
            }

            // Build category → items mapping
            itemCategories = fetchItemCategories(
                menuId,
                serviceType
            )

            pendingCategoryItems.clear()

            // Identify already applied category rewards
            cartItems
                .filter { it.isSimpleMenuItem }
                .forEach { cartItem ->

                    itemCategories.entries.forEach { (rewardId, itemIds) ->
                        if (itemIds.contains(cartItem.menuItemId) &&
                            cartItem.appliedRewardIds?.contains(rewardId) == true
                        ) {
                            // Mark as applied at the category level
                            pendingCategoryItems
                                .getOrPut(rewardId) { mutableListOf() }
                                .add(cartItem.menuItemId)
                        }
                    }
                }

            // Exclude already-applied category rewards
            val filteredCategories = itemCategories.filterTo(LinkedHashMap()) { (id, _) ->
                !pendingCategoryItems.containsKey(id)
            }

            // Apply best reward to each menu item
            menuItems.forEach { menuItem ->
                selectBestReward(
                    menuItem,
                    filteredCategories
                )
            }
        }

        // Sorting always runs, even when menuId is null and no rewards were touched.
        return menuItems.sortedBy { it.sortOrder }
    }

    /**
     * Refreshes reward matching for menu items.
     *
     * If shouldRefresh = true:
     *  - Rebuild applied category tracking state from fresh cart snapshot.
     */
    suspend fun refreshRewards(
        menuItems: List<MenuItemUIModel>,
        shouldRefresh: Boolean
    ) {
        if (shouldRefresh) {
            // Tracking is rebuilt from scratch so a reward no longer applied in the cart becomes
            // selectable again.
            pendingCategoryItems.clear()
            val cartItems: List<CartItemUIModel> =
                firstFlowValue(cartRepository.observeCartItems())

            cartItems
                .filter { it.isSimpleMenuItem }
                .forEach { cartItem ->
                    itemCategories.entries.forEach { (rewardId, itemIds) ->
                        if (itemIds.contains(cartItem.menuItemId) &&
                            cartItem.appliedRewardIds?.contains(rewardId) == true
                        ) {
                            pendingCategoryItems
                                .getOrPut(rewardId) { mutableListOf() }
                                .add(cartItem.menuItemId)
                        }
                    }
                }
        }

        // When shouldRefresh is false, the mapping and applied state from the last call are
        // reused. If applyRewards has not yet run with a menuId, the map is empty and every item's
        // reward is reset to null.
        val filteredCategories = itemCategories.filterTo(LinkedHashMap()) { (id, _) ->
            !pendingCategoryItems.containsKey(id)
        }

        menuItems.forEach { menuItem ->
            selectBestReward(
                menuItem,
                filteredCategories
            )
        }
    }

    /* -------------------------------------------------------------------------
     * Matching Logic
     * ------------------------------------------------------------------------- */

    /**
     * Selects the reward with the highest percentage off for a given menu item.
     */
    fun selectBestReward(
        menuItem: MenuItemUIModel,
        itemCategories: LinkedHashMap<Int, MutableList<String>>
    ) {

        // Both values are reset first so an item that no longer matches any reward does not keep
        // an earlier selection.
        menuItem.showFreeLabel.value = false
        menuItem.applicableReward.value = null


        // Gather all eligible rewards for this item
        val rewards = itemCategories.entries
            .filter { it.value.contains(menuItem.id) }
            .mapNotNull { (rewardId, _) ->
                eligibleCartRewards.find { it.rewardEntryId == rewardId }
            }

        if (rewards.isNotEmpty()) {
            // Select highest percentOff
            val bestReward = rewards.maxByOrNull { it.reward?.percentOffValue ?: 0 }

            // The label shows only at 100 or more, so 100 gives true and 50 gives false.
            menuItem.showFreeLabel.value = bestReward
                ?.reward
                ?.percentOffValue
                ?.let { it >= 100 }
                ?: false

            menuItem.applicableReward.value = bestReward
        }
    }

    /* -------------------------------------------------------------------------
     * Data Fetching
     * ------------------------------------------------------------------------- */

    /**
     * Fetches menu item categories for percent_off_item rewards.
     *
     * Builds:
     * rewardId → list of menu item IDs
     */
    suspend fun fetchItemCategories(
        menuId: Int,
        serviceType: ServiceType
    ): MutableMap<Int, MutableList<String>> {

        // Only consider active percent_off_item rewards
        val categoryRewards = loadCartItems()
            .filter { item ->
                item.isActive == true && item.reward?.type == "percent_off_item"
            }

        // The rewards are loaded first because the criteria loop below reads from both the rewards
        // and the menu response.
        val menuRewards = loadMenuRewards(menuId, serviceType)

        categoryRewards.forEach { cartReward ->
            cartReward.reward?.criteria?.forEach { criteria ->
                itemCategories = updateCategoryRewardMapping(
                    criteria,
                    cartReward,
                    itemCategories,
                    menuRewards
                )
            }
        }

        // This is the same map instance as the field, not a new one.
        return itemCategories
    }

    /**
     * Updates reward → item mapping for a single reward criterion.
     */
    private fun updateCategoryRewardMapping(
        criteria: Criterion,
        cartReward: RewardEntry,
        itemCategories: MutableMap<Int, MutableList<String>>,
        menuRewards: MenuApiResponse?
    ): MutableMap<Int, MutableList<String>> {

        // An item_id criterion replaces the whole list for this reward, while category_id appends.
        // Criterion order therefore matters: an item_id criterion after a category_id one discards
        // the category items.
        if (criteria.field == "item_id") {
            cartReward.rewardEntryId?.let { rewardId ->
                itemCategories[rewardId] = criteria.values.filterNotNull().toMutableList()
            }
        }

        if (criteria.field == "category_id") {

            criteria.values.forEach { categoryId ->

                val itemIds = mutableListOf<String>()

                // With a null menu response no category yields items, leaving this reward with an
                // empty list.
                menuRewards
                    ?.categories
                    ?.filter { it.categoryId == categoryId }
                    ?.forEach { category ->
                        category.items
                            ?.mapNotNull { it.id }
                            ?.let { itemIds.addAll(it) }
                    }

                // The entry is created even when no items matched, so a reward whose categories
                // are missing from the menu maps to an empty list and matches no item.
                cartReward.rewardEntryId?.let { rewardId ->
                    itemCategories
                        .getOrPut(rewardId) { mutableListOf() }
                        .addAll(itemIds)
                }
            }
        }

        return itemCategories
    }

    /**
     * Loads menu rewards from:
     * - Cache (via MenuHelper)
     * - Network (if cache miss), caching a successful result
     */
    suspend fun getMenu(menuId: Int, serviceType: ServiceType) = loadMenuRewards(menuId, serviceType)

    suspend fun loadMenuRewards(
        menuId: Int,
        serviceType: ServiceType
    ): MenuApiResponse? {

        val cached = menuHelper.findCachedMenuRewards(menuId, serviceType)

        if (cached != null) {
            return cached
        }

        val result = menuRepository.postLocationUpdate(menuId)
        // The first entry is taken before the status check, so a non-success result can still
        // return data. Only a SUCCESS result is cached.
        val menuResponse = result.listData?.firstOrNull()

        if (result.status == ResultStatus.SUCCESS) {
            menuHelper.cacheMenuRewards(
                menuId,
                menuResponse,
                serviceType
            )
        }

        return menuResponse
    }

    /* -------------------------------------------------------------------------
     * Helpers
     * ------------------------------------------------------------------------- */

    /**
     * Loads cart reward candidates.
     * Mutates eligibleCartRewards internally and returns it.
     */
    suspend fun loadCartItems(): ArrayList<RewardEntry> {

        val response = rewardsUseCase.getRewards(true)

        // A null response or null eligibleRewards keeps the previous rewards, so earlier entries
        // can still be matched.
        response?.rewards?.let { rewards ->

            if (eligibleCartRewards.isNotEmpty()) {
                eligibleCartRewards.clear()
            }

            eligibleCartRewards.addAll(rewards)
        }

        // This is the live field, not a copy, so a later load changes what callers hold.
        val groupedItems: ArrayList<RewardEntry> = eligibleCartRewards
        return groupedItems
    }
}
