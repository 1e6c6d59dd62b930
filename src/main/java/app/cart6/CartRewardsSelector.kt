/*
 * Decides which loyalty rewards can go on cart items and attaches them to specific menu options.
 * refreshRewardStates collects the reward ids already used anywhere in the cart and fetches
 * reward-eligible menu sections for the saved location. It then calls collectEligibleRewardIds to
 * set each item's reward flags and its applicableRewards list. applyRewardsForLocation reads that
 * list, so it depends on a refresh having run first, and records each reward id on both the cart
 * item's ingredient option and the matching menu content. pickBestCandidate is the shared rule
 * both paths use to find a menu item a reward can land on.
 */
package app.cart6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.location.routing.RewardsCartMapper
import app.rewards.mapper.RewardItemsMapper
import app.cart3.CartItemUIModel
import app.location2.LocationUtils
import menu.MenuItemContent
import menu.MenuItemContentSection
import rewards.AppliedRewards
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo

class CartRewardsSelector(
    private val dataStore: DataStore<Preferences>,
    private val cartUseCase: CartUseCase,
    private val builderTRewardsUseCase: RewardsCartMapper,
    private val rewardsDataMapper: RewardItemsMapper,
) {
    /**
     * Picks a menu item that a reward can be applied to: an item listed in the reward's
     * option ids is preferred, otherwise the cheapest eligible item.
     *
     * Only sections with an id whose pre-checked count is below their total quantity are used.
     *
     * Eligibility rules:
     * - price > 0, quantity > 0 and in stock
     * - a default item needs a quantity above one
     * - fewer applied rewards than its quantity (minus one for a default item)
     * - listed in the reward's option ids, or, when the reward has no option ids,
     *   its section is listed in the reward's group ids
     */
    private fun pickBestCandidate(
        menuItemContentSubSections: List<MenuItemContentSection>,
        appliedRewards: AppliedRewards
    ): MenuItemContent? {
        val candidates = mutableListOf<MenuItemContent>()

        val filtered = menuItemContentSubSections.filter { it.id.isNotEmpty() }
        for (menuItemContentSubSection in filtered) {
            val preCheckedCount = menuItemContentSubSection.preCheckedCount
            // Total quantity across every item of every subsection. For example, items with qty 2
            // and 1 give 3, so a section with preCheckedCount 3 is skipped while one with 2 is
            // searched.
            val totalQty =
                menuItemContentSubSection.menuItemContentSubSections.sumOf { subsection ->
                    subsection.menuItemContents.sumOf { it.qty.value }
                }

            if (preCheckedCount < totalQty) {
                // items of this section the reward can be applied to, tagged with the section id
                val subSectionsMap = menuItemContentSubSection.menuItemContentSubSections
                    .flatMap {
                        val subGroupId = menuItemContentSubSection.id
                        it.menuItemContents.filter {
                            val eligible = it.price > 0 && it.qty.value > 0 && it.inStock &&
                                    (!it.isDefault || it.qty.value > 1) &&
                                    (it.appliedRewardsIds.isEmpty() || it.appliedRewardsIds.size < (it.qty.value - if (it.isDefault) 1 else 0))
                            // Ids are parsed with toIntOrNull, so a non-numeric item or section id
                            // never matches. Group ids are consulted only when optionIds is null
                            // or empty: optionIds [] with grpIds [7] accepts any eligible item in
                            // section "7".
                            eligible && ((appliedRewards.optionIds?.contains(it.id.toIntOrNull()) == true) || ((appliedRewards.optionIds == null || appliedRewards.optionIds?.isEmpty() == true) && (appliedRewards.grpIds?.contains(
                                subGroupId.toIntOrNull()
                            ) == true)))
                        }.map {
                            // Writes the section id onto the item object itself, so the change
                            // persists on the menu contents the caller passed in.
                            it.grpId = subGroupId
                            it
                        }
                    }
                candidates.addAll(subSectionsMap)
            }

        }

        // A listed option wins in section order even when a cheaper unlisted item exists.
        // Otherwise the lowest price is taken, with the first item winning a tie, and an empty
        // list yields null.
        return candidates.firstOrNull {
            appliedRewards.optionIds?.contains(it.id.toIntOrNull()) ?: false
        } ?: candidates.minByOrNull { it.price }
    }

    suspend fun applyRewardsForLocation(cartItem: CartItemUIModel, currentLocation: CurrentLocationInfo) {
        val mapRewards = builderTRewardsUseCase.loadAndMapRewards(false)
        val locationId = currentLocation.locationId

        val rewardsApplicteMenuItemForLocation =
            cartUseCase.rewardsUseCase.fetchRewardsByItem(
                listOf(cartItem),
                locationId,
                if (currentLocation.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
            )

        val mergedRewardsByMenuItem =
            rewardsApplicteMenuItemForLocation.getOrDefault(
                cartItem.menuItemId,
                arrayListOf()
            )

        // Only rewards whose id is in cartItem.applicableRewards are mapped. A null list, or no
        // loaded rewards, leaves nothing to apply.
        val appliedRewards = if (mapRewards != null) {
            val availableRewards = mergedRewardsByMenuItem
            mapRewards
                .filter { reward -> cartItem.applicableRewards?.toSet()?.contains(reward.id) == true }
                .map { reward ->
                    rewardsDataMapper.fromReward(reward, availableRewards)
                }
        } else {
            emptyList()
        }

        // Rewards are placed one at a time against the same menu contents, so an id added to the
        // picked item counts against its quantity for the next reward. For example, a non-default
        // item with qty 1 takes one reward and is then ineligible.
        appliedRewards.forEach { appliedReward ->
            val pickedItemMenuItem =
                pickBestCandidate(mergedRewardsByMenuItem, appliedReward)
            if (pickedItemMenuItem != null) {
                val menuItemGlobalList =
                    cartItem.ingredientOptionList?.find { it.id == pickedItemMenuItem.id }
                // A reward is recorded only when the picked option also exists in the cart item's
                // ingredient list, matched by id; otherwise that reward is skipped without notice.
                if (menuItemGlobalList != null) {
                    menuItemGlobalList.appliedRewardsIds =
                        (menuItemGlobalList.appliedRewardsIds.orEmpty() + appliedReward.rewardId)
                    pickedItemMenuItem.appliedRewardsIds.add(appliedReward.rewardId)
                }
            }
        }

        // Runs once after the loop, whether or not any reward was placed.
        cartUseCase.changeItemQuantity(cartItem, true)
    }

    suspend fun collectEligibleRewardIds(
        filterList: List<MenuItemContentSection>,
        claimedIds: List<Int>
    ): Pair<Boolean, List<Int>> {
        val apiRewardsBase = builderTRewardsUseCase.loadAndMapRewards(true)
        val groupRewards: MutableList<AppliedRewards> = mutableListOf()

        if (apiRewardsBase != null) {
            // Rewards already claimed anywhere in the cart are left out, and only the first
            // mapping per rewardId is kept, so duplicates collapse.
            val groupAndUnclaimedRewards = apiRewardsBase.filterNot { claimedIds.contains(it.id) }
            groupAndUnclaimedRewards.forEach { apiRewardUIModel ->
                val groupReward =
                    rewardsDataMapper.fromReward(apiRewardUIModel, filterList)
                if (groupRewards.none { it.rewardId == groupReward.rewardId }) {
                    groupRewards.add(groupReward)
                }
            }
        }

        groupRewards.removeIf { NonNullCandidatePredicate().test(it) }

        // Measured after the removal but before candidate matching, so this can be true while the
        // returned id list is empty.
        val hasItems = groupRewards.isNotEmpty()

        val eligibleItems = ArrayList<AppliedRewards>()

        // A reward counts as eligible only if pickBestCandidate finds some menu content for it in
        // the same list; nothing is marked as applied here.
        for (filterItem in groupRewards) {
            val selectMenuItem =
                pickBestCandidate(filterList, filterItem)

            if (selectMenuItem != null) {
                eligibleItems.add(filterItem)
            }
        }

        val eligibleIds = ArrayList<Int>()

        for (item in eligibleItems) {
            eligibleIds.add(item.rewardId)
        }

        return Pair(hasItems, eligibleIds)
    }

    suspend fun refreshRewardStates(cartItems: List<CartItemUIModel>): List<CartItemUIModel> {
        val updatedItems = ArrayList<CartItemUIModel>()

        // With no saved location the fetch is skipped and the map stays empty. Every item is then
        // returned with its reward fields unchanged, as is any item whose menuItemId has no entry.
        val currentLocation = LocationUtils.readSavedLocation(dataStore)
        var rewardsApplicableMenuItems: Map<String, List<MenuItemContentSection>> = emptyMap()

        val claimedRewardIds = mutableListOf<Int>()
        // Claimed ids are pooled across all cart items, so a reward applied to one item is
        // excluded when checking every other item.
        cartItems.forEach { cartItem ->
            val items = cartItem.ingredientOptionList?.flatMap { it.appliedRewardsIds.orEmpty() }.orEmpty()
            claimedRewardIds.addAll(items)
        }

        if (currentLocation != null) {
            val locationId = currentLocation.locationId
            rewardsApplicableMenuItems =
                cartUseCase.rewardsUseCase.fetchRewardsByItem(
                    cartItems,
                    locationId,
                    if (currentLocation.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
                )
        }

        for (item in cartItems) {
            val filterListForItem = rewardsApplicableMenuItems[item.menuItemId]

            if (filterListForItem != null) {
                val eligibleRewardInfo =
                    collectEligibleRewardIds(filterListForItem, claimedRewardIds)

                item.hasAvailableRewards = eligibleRewardInfo.first
                item.hasItemsToApplyRewards = eligibleRewardInfo.second.isNotEmpty()
                item.applicableRewards = eligibleRewardInfo.second
            }

            // The same item instances are mutated and returned, in input order.
            updatedItems.add(item)
        }

        return updatedItems
    }

}
