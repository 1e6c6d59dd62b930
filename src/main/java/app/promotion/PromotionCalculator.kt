/*
 * Works out which percent-off rewards apply to which menu items and keeps that assignment in step
 * with the cart. Reward entries are fetched once through the content repository and cached.
 * applyPromotions then builds a map from reward id to eligible menu item ids, and a second map of
 * the rewards already applied to cart rows. Each simple-item menu model gets its free label and
 * applicable reward from the rewards that are eligible but not yet applied. selectTarget,
 * removeItemFromTarget and addItemToTarget move rewards between cart rows as quantities change and
 * write the new reward lists back through the cart repository, so applyPromotions must have filled
 * both maps first.
 */
package app.promotion

import app.cart3.CartItemUIModel
import app.cart4.CartRepository
import app.dressing.CoalesceFallbackComparator
import app.dressing.LocationOrderComparator
import app.dressing.SortKeyComparator
import kotlinx.coroutines.flow.first as firstFlowValue
import app.network3.ResultStatus
import app.repository.ContentRepository
import menu.CategoryType
import menu.MenuApiResponse
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel
import rewards.Rewards as RewardEntry
import rewards.RewardsApiResponse

class PromotionCalculator(
    private val store: ContentRepository,
    private val cache: CartRepository
) {

    /**
     * Holds reward entries, not cart rows. loadCart fills it once, and every later lookup of a
     * reward by id searches it. In applyPromotions and findMatchingItems, a parameter of the same
     * name hides it.
     */
    val cartItems = mutableListOf<RewardEntry>()
    /**
     * Maps a reward id to the menu item ids that reward may discount. applyPromotions rebuilds it,
     * and every assignment method reads it.
     */
    private var targetsById: MutableMap<Int, MutableList<String>> = mutableMapOf()
    /**
     * Maps a reward id to the menu item ids it is currently applied to in the cart. A reward
     * missing from this map counts as pending and is offered on the menu.
     */
    private val appliedTargets = mutableMapOf<Int, MutableList<String>>()

    /**
     * Shows on the item the strongest reward among those whose list in targets contains the item.
     * Earlier values are cleared first, so an item that is no longer eligible ends with no reward
     * and no free label. Ids without a cached reward entry are dropped.
     */
    fun updateSelection(item: MenuItemUIModel, targets: Map<Int, List<String>>) {
        item.showFreeLabel.value = false
        item.applicableReward.value = null
        val promos = targets.entries.filter { item.id in it.value }
            .mapNotNull { (id, _) -> cartItems.firstOrNull { it.rewardEntryId == id } }

        if (promos.isNotEmpty()) {
            // A missing percentage counts as 0. With rewards of 50 and 100 percent, the 100 one
            // wins and the free label is shown, since only 100 or more counts as free.
            val promo = promos.maxByOrNull { it.reward?.percentOffValue ?: 0 }
            promo?.reward?.percentOffValue?.let { item.showFreeLabel.value = it >= 100 }
            item.applicableReward.value = promo
        }
    }

    /**
     * Rebuilds both maps from the current cart and marks the menu models in place. The returned
     * list is the same one passed in, and categories other than SIMPLE_ITEM are left untouched.
     */
    suspend fun applyPromotions(
        categories: List<MenuCategoryUiModel>,
        cartItems: List<CartItemUIModel>
    ): List<MenuCategoryUiModel> {
        val singles = categories.filter { it.type == CategoryType.SIMPLE_ITEM }
        if (targetsById.isNotEmpty()) targetsById.clear()
        // buildTargetMap writes into the field itself, so the field is emptied first; otherwise
        // rewards from an earlier call would remain.
        targetsById = buildTargetMap(singles)
        if (appliedTargets.isNotEmpty()) appliedTargets.clear()

        for (cart in cartItems) {
            for ((id, items) in targetsById) {
                // A cart row counts as holding a reward only when its item is eligible and the
                // reward id is among its applied ids. For example, a row eligible for reward 5
                // that carries no reward leaves 5 pending.
                if (cart.menuItemId in items && id in cart.appliedRewardIds.orEmpty()) {
                    appliedTargets.getOrPut(id) { mutableListOf() }.add(cart.menuItemId)
                }
            }
        }

        val pending = targetsById.filterKeys { it !in appliedTargets }
        for (cat in singles) {
            for (item in cat.menuItems) {
                for ((id, items) in targetsById) {
                    // Every eligible reward id is appended, applied or not, so applicableRewardId
                    // lists all rewards the item could get. The label set below uses only the
                    // pending ones.
                    if (item.id in items) item.applicableRewardId.add(id)
                }
            }
        }
        for (cat in singles) {
            for (item in cat.menuItems) {
                updateSelection(item, pending)
            }
        }

        return categories
    }

    /**
     * Returns the ids of active percent-off rewards that would cover selectedItem, leaving out any
     * reward already on a cart row or ingredient option. When menuData is null, only item_id
     * criteria can match.
     */
    suspend fun findMatchingItems(
        menuData: MenuApiResponse?,
        cartItems: List<CartItemUIModel>,
        selectedItem: String
    ): List<Int> {
        val matchingRewards = mutableListOf<Int>()
        val allAppliedRewardIds = mutableListOf<Int>()

        for (item in cartItems) {
            item.appliedRewardIds?.let { allAppliedRewardIds.addAll(it) }
            item.ingredientOptionList?.forEach { option ->
                option.appliedRewardsIds?.let { allAppliedRewardIds.addAll(it) }
            }
        }

        val activePromos = loadCart().filter {
            it.isActive == true &&
                it.reward?.type == "percent_off_item" &&
                !allAppliedRewardIds.contains(it.rewardEntryId)
        }

        // Only rewards on ingredient options count here. Once any option carries one, only rewards
        // marked combinable remain as candidates.
        val hasAppliedRewards = cartItems.any { item ->
            item.ingredientOptionList?.any { option ->
                !option.appliedRewardsIds.isNullOrEmpty()
            } == true
        }
        val promosToMatch = if (hasAppliedRewards) {
            activePromos.filter { it.reward?.canBeCombined == true }
        } else activePromos

        for (promo in promosToMatch) {
            val promoId = promo.rewardEntryId ?: continue
            val criteria = promo.reward?.criteria ?: continue
            for (c in criteria) {
                // The promoId check keeps each reward in the result once, even when several
                // criteria match.
                if (c.field == "item_id" && selectedItem in c.values && promoId !in matchingRewards) {
                    matchingRewards.add(promoId)
                } else if (c.field == "category_id") {
                    for (cat in c.values) {
                        menuData?.categories?.filter { it.categoryId == cat }?.forEach { category ->
                            category.items?.forEach { item ->
                                if (item.id == selectedItem && promoId !in matchingRewards) {
                                    matchingRewards.add(promoId)
                                    return@forEach
                                }
                            }
                        }
                    }
                }
            }
        }

        return matchingRewards.toList()
    }

    /**
     * Covers each active percent-off reward. An item_id criterion sets the reward's list to its
     * non-null values, replacing anything added before it, while a category_id criterion appends
     * every item of the matching simple categories. A reward with no criteria is skipped.
     */
    private suspend fun buildTargetMap(
        singles: List<MenuCategoryUiModel>
    ): MutableMap<Int, MutableList<String>> {
        val promos = loadCart().filter {
            it.isActive == true && it.reward?.type == "percent_off_item"
        }

        for (promo in promos) {
            for (c in promo.reward?.criteria ?: continue) {
                if (c.field == "item_id") {
                    promo.rewardEntryId?.let { targetsById[it] = c.values.filterNotNull().toMutableList() }
                }
                if (c.field == "category_id") {
                    for (cat in c.values) {
                        val items = mutableListOf<String>()
                        singles.filter { it.id == cat }.forEach { s ->
                            s.menuItems.forEach { items.add(it.id) }
                        }
                        promo.rewardEntryId?.let { targetsById.getOrPut(it) { mutableListOf() }.addAll(items) }
                    }
                }
            }
        }

        return targetsById
    }

    /** The active reward entries, under the name the fee collector calls (app.cart5.AdapterCollector). */
    suspend fun fetch(): List<RewardEntry> = getSelectedItems()

    suspend fun getSelectedItems(): List<RewardEntry> {
        // Entries that are inactive or have a null active flag are dropped.
        val promos = loadCart().filter { it.isActive == true }
        return promos
    }

    /**
     * Returns the cached list when it has entries; otherwise it asks the store and caches the
     * rewards on success. A failed or empty result leaves the list empty, so the next call asks
     * the store again.
     */
    suspend fun loadCart(): MutableList<RewardEntry> {
        if (cartItems.isNotEmpty()) return cartItems

        val result = store.fetchHistory()
        if (result.status == ResultStatus.SUCCESS && result.data != null) {
            // If the data is of any other type, this cast throws ClassCastException.
            cartItems.addAll((result.data as RewardsApiResponse).rewards)
        }

        return cartItems
    }

    /**
     * Applies one more pending reward to the item the user just added, or otherwise hands over to
     * refineSelection. Returns a copy whose applicableRewardId lists the rewards applied to this
     * item.
     */
    suspend fun selectTarget(
        item: MenuItemUIModel,
        categories: List<MenuCategoryUiModel>
    ): MenuItemUIModel {
        val targets = mutableMapOf<Int, MutableList<String>>()
        for ((k, v) in targetsById) {
            if (item.id in v) targets[k] = v
        }
        val applied = appliedTargets.keys.toList()

        val modified = item.id
        val singles = categories.filter { it.type == CategoryType.SIMPLE_ITEM }
        val allItems = cache.observeCartItems().firstFlowValue()
        // This is the item's quantity in the cart, or 0 when the item is not in the cart.
        val qtyInt = (allItems.find { it.menuItemId == modified }?.qty?.value)
            ?.toInt() ?: 0

        val pending0 = targets.keys.filter { it !in applied }
        val promos = pending0.mapNotNull { id -> cartItems.find { it.rewardEntryId == id } }

        val appliedTargetIds = mutableMapOf<Int, MutableList<String>>()
        for ((k, v) in appliedTargets) {
            if (modified in v) appliedTargetIds[k] = v
        }
        val selected = appliedTargetIds.keys.toMutableList()

        // Ascending order makes the smallest percentage win, with a null percentage before any
        // number and ties broken by the lower id. With 20 percent as id 7 and 10 percent as id 9,
        // id 9 is picked.
        val winner = promos
            .sortedWith(
                compareBy<RewardEntry>(
                    { it.reward?.percentOffValue },
                    { it.rewardEntryId }
                )
            )
            .toMutableList()
            .firstOrNull()

        // The count is taken before the winner is added. With quantity 2 and one reward already
        // applied, the check passes and the item ends with two rewards.
        if (winner != null
            && winner.rewardEntryId != null
            && appliedTargets[winner.rewardEntryId] == null
            && selected.count() <= qtyInt
        ) {
            selected.add(winner.rewardEntryId!!)
            appliedTargets.getOrPut(winner.rewardEntryId!!) { mutableListOf() }.add(modified)
            resetTargets(singles)
            return item.copy(applicableRewardId = selected)
        }

        // These are rewards eligible for this item but not on it, including rewards held by other
        // cart rows, which refineSelection may take over.
        val pending = targets.keys.filter { it !in selected }
        return refineSelection(item.copy(applicableRewardId = selected), qtyInt, pending, singles)
    }

    /** Moves a pending promotion from a pricier cart item to this item when quantity allows. */
    private suspend fun refineSelection(
        item: MenuItemUIModel,
        qty: Int,
        pending: List<Int>,
        singles: List<MenuCategoryUiModel>
    ): MenuItemUIModel {
        // This is the list inside the item passed in, so adding to it also changes that copy.
        val selected = item.applicableRewardId
        val allItems = cache.observeCartItems().firstFlowValue()
        val poolCart = mutableListOf<CartItemUIModel>()
        for (id in pending) {
            // Collects the cart rows that currently hold one of the pending rewards.
            poolCart += allItems.filter { appliedTargets[id]?.contains(it.menuItemId) == true }
        }
        if (poolCart.isEmpty()) {
            resetTargets(singles)
            return item.copy(applicableRewardId = selected)
        }

        val best = poolCart.sortedWith(SortKeyComparator(2))
        val candidate = best[0]

        val hasPerks = candidate.appliedRewardIds
        val pool = hasPerks?.intersect(pending.toSet())

        // A reward moves only when its holder costs more than this item and this item still has
        // room. A holder priced 8 gives up its reward to an item priced 6; a holder priced 5 does
        // not.
        if (candidate.menuItemPrice <= item.price || selected.size > qty || pool == null) {
            resetTargets(singles)
            return item.copy(applicableRewardId = selected)
        }

        val perk = pool.first()
        selected.add(perk)

        val mutable = candidate.appliedRewardIds!!.toMutableList()
        mutable.remove(perk)

        // The holder keeps its other rewards; only perk is removed, and the shorter list is saved
        // for that row.
        cache.saveCartDetails(candidate.menuItemId, mutable)
        // replace changes only an existing key. After this call, the reward belongs to this item
        // alone.
        appliedTargets.replace(perk, mutableListOf(item.id))
        resetTargets(singles)
        return item.copy(applicableRewardId = selected)
    }

    /**
     * Gives reward promoKey to the first other eligible cart row, in CoalesceFallbackComparator
     * order, whose quantity can carry one more reward. If no row fits, the reward stays unapplied.
     */
    suspend fun addItemToTarget(promoKey: Int, itemID: String) {
        val items = cache.observeCartItems().firstFlowValue()
        val pool = items.filter {
            it.menuItemId in targetsById[promoKey].orEmpty() && it.menuItemId != itemID
        }
            .sortedWith(CoalesceFallbackComparator(1))

        for (item in pool) {
            val recipients = mutableListOf(promoKey)
            for ((id, itemIDs) in appliedTargets) {
                if (item.menuItemId in itemIDs) recipients.add(id)
            }
            val qty = item.qty.value.toInt()

            // recipients counts promoKey plus the row's current rewards. A row of quantity 2
            // holding one reward takes it; a row of quantity 1 holding one does not. The saved
            // list replaces the row's stored reward ids.
            if (recipients.count() <= qty) {
                val dest = appliedTargets.getOrPut(promoKey) { mutableListOf() }
                dest.add(item.menuItemId)
                cache.saveCartDetails(item.menuItemId, recipients)
                break
            }
        }
    }

    /**
     * Takes a reward off the item when its quantity no longer exceeds the number of rewards it
     * holds, and passes a freed reward on. Returns a copy listing the rewards the item keeps.
     */
    suspend fun removeItemFromTarget(
        item: MenuItemUIModel,
        categories: List<MenuCategoryUiModel>
    ): MenuItemUIModel {

        val singles = categories.filter { it.type == CategoryType.SIMPLE_ITEM }
        val itemID = item.id
        val allItems = cache.observeCartItems().firstFlowValue()
        val qtyInt = (allItems.find { it.menuItemId == itemID }?.qty?.value)
            ?.toInt() ?: 0

        val remover = mutableListOf<Int>()
        for ((k, v) in appliedTargets) {
            if (itemID in v) remover.add(k)
        }

        var keys = remover.toMutableList()
        // Ids without a cached reward entry drop out here, so keys may be shorter than remover.
        val promos = keys.mapNotNull { k -> cartItems.find { it.rewardEntryId == k } }
        keys = promos.sortedWith(LocationOrderComparator(2)).mapNotNull { it.rewardEntryId }
            .toMutableList()

        // With quantity 3 and two rewards, nothing changes. With quantity 2 and two rewards, the
        // last reward in LocationOrderComparator order is the one examined for removal.
        if (qtyInt > keys.count() || keys.isEmpty()) {
            return item.copy(applicableRewardId = keys)
        }
        if (keys.last() !in appliedTargets) {
            resetTargets(singles)
            return item.copy(applicableRewardId = keys)
        }

        val promo = appliedTargets[keys.last()]
        if (promo?.contains(itemID) != true) {
            resetTargets(singles)
            return item.copy(applicableRewardId = keys)
        }

        promo.remove(itemID)

        // Other rows still hold this reward, so it is not freed, and the returned copy still lists
        // it.
        if (promo.isNotEmpty()) {
            resetTargets(singles)
            return item.copy(applicableRewardId = keys)
        }

        appliedTargets.remove(keys.last())
        // The item's stored rewards lose the last one before that reward is offered to another
        // row.
        cache.saveCartDetails(itemID, keys.dropLast(1))
        // The freed promotion goes to another eligible cart item
        addItemToTarget(keys.removeLast(), itemID)
        resetTargets(singles)
        return item.copy(applicableRewardId = keys)
    }

    /**
     * Recomputes the pending rewards and refreshes every simple-item model. The assignment methods
     * call it after changing appliedTargets so the menu labels stay in step.
     */
    fun resetTargets(singles: List<MenuCategoryUiModel>) {
        val pending = targetsById.filterKeys { it !in appliedTargets }
        for (cat in singles) {
            for (item in cat.menuItems) {
                updateSelection(item, pending)
            }
        }
    }

    /** The user's active rewards, under the name the cart's mapping collector reads them ([getSelectedItems]). */
    suspend fun loadItems(): List<RewardEntry> = getSelectedItems()
}
