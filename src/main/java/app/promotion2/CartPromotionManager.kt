/*
 * Matches percent-off rewards to menu items for a location and picks, for each item, the best
 * reward not yet applied in the cart. applyPromotions builds itemCategories from the reward list
 * and the location's menu. refreshCartItems then rebuilds categoryItems from the cart and offers
 * every other promotion through selectBestPromotion. resolveItemPromotion moves an applied reward
 * from one item to another cart row and writes the change through cartStore. Both maps and
 * cartItems are shared instance state, and stay empty until applyPromotions has run with a
 * location.
 */
package app.promotion2

import app.cart4.CartRepository
import app.flow.ext.firstFlowValue
import app.location.service.LocationServiceCall
import app.model.RecentOrderItemUiModel
import app.network3.ResultStatus
import app.repository.ContentRepository
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import cache.MenuHelper
import menu.MenuApiResponse
import rewards.RewardsApiResponse
import rewards.Rewards as RewardEntry

class CartPromotionManager(
    private val repository: ContentRepository,
    private val cartStore: CartRepository,
    private val promotionApi: LocationServiceCall,
    private val promotionCache: MenuHelper
) {
    /**
     * Rewards fetched once and kept; selectBestPromotion and resolveItemPromotion look rewards up
     * here by rewardEntryId.
     */
    private val cartItems = ArrayList<RewardEntry>()
    /**
     * Promotion id to every item id the promotion can discount, rebuilt on each applyPromotions
     * with a location.
     */
    private var itemCategories = mutableMapOf<Int, MutableList<String>>()
    /**
     * Promotion id to the item ids of cart rows that already have that promotion applied;
     * promotions with an entry here are not offered to items.
     */
    private val categoryItems = mutableMapOf<Int, MutableList<String>>()

    suspend fun applyPromotions(
        items: List<RecentOrderItemUiModel>,
        locationId: Int?,
        serviceType: ServiceType
    ): List<RecentOrderItemUiModel> {
        // Without a location no promotions are built and items come back unchanged.
        if (locationId == null) return items

        if (itemCategories.isNotEmpty()) itemCategories.clear()
        // buildItemCategories fills this same field map and returns it, so the clear above is what
        // drops the previous location's entries.
        itemCategories = buildItemCategories(locationId, serviceType)
        if (categoryItems.isNotEmpty()) categoryItems.clear()

        // Items with options get no applicableRewardIDs but are still passed to refreshCartItems
        // below.
        items.forEach { item ->
            if (item.options.isNotEmpty()) return@forEach
            itemCategories.forEach { (promotionId, itemIds) ->
                if (item.internalId in itemIds) {
                    item.applicableRewardIDs.add(promotionId.toString())
                }
            }
        }
        refreshCartItems(items, true)
        return items
    }

    /**
     * The promotions not yet applied in the cart offered to [items] again, for the rewards already known; with
     * [shouldUpdate], first those the cart's rows hold are taken again from the cart.
     */
    suspend fun applyPromotions(items: List<RecentOrderItemUiModel>, shouldUpdate: Boolean) =
        refreshCartItems(items, shouldUpdate)

    /** [locationId]'s promotions for [serviceType] rebuilt, then offered by [onApplied] to the items its view model holds ([refresh]: the cart's applied ones taken again first). */
    suspend fun applyPromotions(locationId: Int?, serviceType: ServiceType, refresh: Boolean, onApplied: app.cart5.PromotionsAppliedCoroutine) {
        // With an empty list nothing is tagged or offered; only the two maps are rebuilt before
        // the callback runs.
        applyPromotions(emptyList(), locationId, serviceType)
        onApplied(refresh)
    }

    private suspend fun buildItemCategories(
        locationId: Int,
        serviceType: ServiceType
    ): MutableMap<Int, MutableList<String>> {
        // Only active rewards of type percent_off_item become promotions.
        val promotionItems = loadCartItems().filter {
            it.isActive == true &&
                    it.reward?.type == "percent_off_item"
        }
        val data = loadPromotionResult(locationId, serviceType)

        for (promotion in promotionItems) {
            val reward = promotion.reward ?: continue

            reward.criteria.forEach { category ->
                if (category.field == "item_id") {
                    val promotionId = promotion.rewardEntryId
                    if (promotionId != null) {
                        // An item_id criterion replaces the promotion's list, dropping ids an
                        // earlier category_id criterion of the same reward added.
                        itemCategories[promotionId] = category.values.filterNotNull().toMutableList()
                    }
                }

                // For each category id, appends the nutritionalInfo value of every menu item in
                // matching menu categories; with no menu the promotion still gets an empty list.
                if (category.field == "category_id") {
                    category.values.forEach { categoryId ->
                        val nutritionalInfos = arrayListOf<String>()

                        val menuResult = data?.categories
                            ?.filter { item -> item.categoryId == categoryId }
                        menuResult?.forEach { categoryItem ->
                            categoryItem.items?.forEach { menuItem ->
                                menuItem.nutritionalInfo?.let {
                                    nutritionalInfos.add(it)
                                }
                            }
                        }

                        val promotionId = promotion.rewardEntryId
                        if (promotionId != null) {
                            val categorizedItems = itemCategories.getOrPut(
                                promotionId
                            ) { arrayListOf() }
                            categorizedItems.addAll(nutritionalInfos)
                        }
                    }
                }
            }
        }

        return itemCategories
    }

    private suspend fun loadPromotionResult(locationId: Int, serviceType: ServiceType): MenuApiResponse? {
        // A cached menu for this location and service type skips the network call.
        promotionCache.getMenu(locationId, serviceType)?.let { cachedData ->
            return cachedData
        }

        val response = promotionApi.postLocationUpdate(locationId)
        val result = response.listData?.let { it.firstOrNull() }
        // Only a successful response is cached; otherwise the first listed entry, or null, is
        // still returned.
        if (response.status == ResultStatus.SUCCESS) {
            promotionCache.saveMenu(locationId, result, serviceType)
        }
        return result
    }

    private suspend fun loadCartItems(): List<RewardEntry> {
        // Once any reward is held the repository is not asked again; after a failed or empty fetch
        // the list stays empty and the next call fetches again.
        if (cartItems.isNotEmpty()) {
            return cartItems
        }

        val response = repository.fetchHistory()
        if (response.status == ResultStatus.SUCCESS) {
            response.data?.let {
                cartItems.addAll((it as RewardsApiResponse).rewards)
            }
        }
        return cartItems
    }

    suspend fun resolveItemPromotion(
        item: RecentOrderItemUiModel,
        catalogItems: List<RecentOrderItemUiModel>,
        favoriteItems: List<RecentOrderItemUiModel>
    ): List<Int> {
        val listCartItems = cartStore.observeCartItems().firstFlowValue()
        val targetItem = listCartItems.firstOrNull { it.menuItemId == item.internalId }
        // Quantity is 0 when the item has no cart row.
        val itemQty = targetItem?.qty?.value ?: 0

        //FIND OFFERS RELATED TO ITEM
        val itemOfferIds = categoryItems
            .filterValues { offerIds ->
                item.internalId in offerIds
            }
            .keys.toMutableList()

        //Find Items which belongs to found offers
        //Sort offer by min value which is determined from Reward Criteria
        val offersDS = itemOfferIds.mapNotNull { Id -> cartItems.find { it.rewardEntryId == Id } }
        // Orders offers by the integer value of their subtotal criterion, missing or non-numeric
        // counting as 0; subtotals 10 and 5 sort as [5, 10].
        val sorted = offersDS.sortedWith(Comparator { a, b ->
            val min = a.reward?.criteria?.find { it.field == "subtotal" }?.values?.firstOrNull()?.toIntOrNull() ?: 0
            val min2 = b.reward?.criteria?.find { it.field == "subtotal" }?.values?.firstOrNull()?.toIntOrNull() ?: 0
            min - min2
        })
        val sortedIds = sorted.map { offer -> offer.rewardEntryId }.filterNotNull().toMutableList()

        //If qty is greater than min available offers, do not apply discount, return offers list
        if (itemQty > sortedIds.size || sortedIds.isEmpty()) return sortedIds

        val firstFound = sortedIds.first()
        val firstMatchedItems = categoryItems[firstFound]
        //Find First Records matched with offerId
        val elementFound =
            categoryItems.containsKey(firstFound) && firstMatchedItems?.contains(item.internalId) == true
        // The item leaves the lowest offer; the cart is rewritten only when that offer is left
        // with no items.
        if (elementFound) {
            firstMatchedItems?.remove(item.internalId)
            //if there are no items for match, find next item to match which has offer id included in sortedIds result
            //run Update Cart payload after finding next
        }
        val shouldUpdateCart = elementFound && firstMatchedItems?.isEmpty() == true
        if (shouldUpdateCart) {
            categoryItems.remove(firstFound)
            //Remove all corresponding offers by this item and apply next one related to item
            val newCartValue = sortedIds.drop(1)
            cartStore.saveCartDetails(item.internalId, newCartValue)
        }

        // removeFirst drops the freed offer from sortedIds, so the returned list holds only the
        // offers the item keeps.
        if (shouldUpdateCart) applyItemDiscount(
            sortedIds.removeFirst(),
            item.internalId
        )
        // false keeps categoryItems as just changed instead of rereading the cart.
        refreshCartItems(catalogItems, false)
        refreshCartItems(favoriteItems, false)

        return sortedIds
    }

    private suspend fun applyItemDiscount(
        currentOrderId: Int,
        currentItemId: String
    ) {

        val listCartItems = cartStore.observeCartItems().firstFlowValue()

        //Find items matched with Id and which is not current itemId
        val matchedItems = listCartItems.filter { i ->
            i.menuItemId in (itemCategories[currentOrderId]
                ?: arrayListOf()) && i.menuItemId != currentItemId
        }.sortedWith(compareBy { it.id })

        for (index in matchedItems.indices) {
            // Starts with the freed promotion and adds every promotion already applied to the
            // row's item.
            val matchedOfferlist = mutableListOf(currentOrderId)
            val itemForPromotion = matchedItems[index]
            categoryItems.forEach { entry ->
                if (itemForPromotion.menuItemId in entry.value) {
                    matchedOfferlist += entry.key
                }
            }
            //If list greater than requested quantity don't apply and try to apply other item
            if (matchedOfferlist.size <= itemForPromotion.qty.value) {
                val dsEntryList = categoryItems.getOrPut(currentOrderId) { mutableListOf() }
                dsEntryList.add(itemForPromotion.menuItemId)
                // The loop stops here, so at most one row receives the promotion.
                cartStore.saveCartDetails(itemForPromotion.menuItemId, matchedOfferlist)

                break
            }
        }


    }


    private suspend fun refreshCartItems(
        items: List<RecentOrderItemUiModel>,
        isInit: Boolean
    ) {
        // A promotion counts as applied to a row only if the row's item is in its item list and
        // the row's appliedRewardIds contains it.
        if (isInit) {
            categoryItems.clear()
            val listCartItems = cartStore.observeCartItems().firstFlowValue()
            for (item in listCartItems) {
                itemCategories.forEach { (k, items) ->
                    if (item.menuItemId in items) {
                        if (item.appliedRewardIds.orEmpty().contains(k)) {
                            categoryItems.getOrPut(k) { mutableListOf() }
                                .add(item.menuItemId)
                        }
                    }
                }
            }
        }

        // Only promotions with no applied entry remain to be offered.
        val remainingOffers = mutableMapOf<Int, MutableList<String>>()
        itemCategories.forEach { (k, items) ->
            if (!categoryItems.containsKey(k)) {
                remainingOffers[k] = items
            }
        }
        items.forEach { item ->
            selectBestPromotion(item, remainingOffers)
        }
    }

    private fun selectBestPromotion(
        item: RecentOrderItemUiModel,
        categories: MutableMap<Int, MutableList<String>>
    ) {
        // Reset first so an item that matches no remaining promotion loses its earlier reward and
        // free flag.
        item.isFreeItem.value = false
        item.applicableReward.value = null
        val selectedRewards = arrayListOf<RewardEntry>()
        categories.entries.forEach { (id, category) ->
            if (item.internalId in category) {
                val matchedItem = cartItems.find { it.rewardEntryId == id }
                matchedItem?.let {
                    selectedRewards.add(it)
                }
            }
        }

        // The reward with the highest percentage off wins; 100% or more marks the item as free
        if (selectedRewards.isNotEmpty()) {
            // On a tie the first reward in map order wins; a missing percentOffValue counts as 0.
            val maxPromotion =
                selectedRewards.maxByOrNull { it.reward?.percentOffValue ?: 0 }
            maxPromotion?.reward?.percentOffValue?.let {
                item.isFreeItem.value = it >= 100
            }
            item.applicableReward.value = maxPromotion
        }
    }
}
