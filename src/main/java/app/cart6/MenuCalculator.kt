/*
 * Computes, for each cart row, a price in dollars and a calorie string from the menu's item data
 * and the row's ingredient selections. calculatePrices loads rewards, then looks up the cart's
 * menu items through filterItemsById and fetchMenu. Those read the menu cache and fall back to
 * menuRepository, caching only successful responses. Complex items get calories summed or averaged
 * per section by sumTotals. Their prices apply free dollars for standard builds, or linked rewards
 * and free item counts otherwise.
 */
package app.cart6

import app.checkout.CheckoutService
import menuhelper.MenuHelper
import app.cart3.CartItemUIModel
import app.dressing.DistanceComparator
import app.dressing.DressingSectionBuilder
import app.location.service.LocationServiceCall
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext
import menu.MenuApiResponse
import menu.MenuItem2
import menu.MenuItemContentSection
import rewards.UserRewardDTO

/**
 * Keeps no mutable state of its own; each call reads the cached menu or fetches it again.
 */
class MenuCalculator(
    private val menuRepository: LocationServiceCall,
    private val menuBuilderDataMapper: DressingSectionBuilder,
    private val menuHelper: MenuHelper,
    private val store: CheckoutService
) {
    /**
     * Result is keyed by cartItem.rowId with (dollars, calories text); prices accumulate as Int
     * cents until the end, and rows whose menu item is not found are left out of the map.
     */
    suspend fun calculatePrices(
        menuId: Int,
        cartItems: List<CartItemUIModel>,
        requiredCounts: Map<String, Int>,
        serviceType: ServiceType
    ): MutableMap<Int, Pair<Double, String>> {
        val collectedRewards = ArrayList<UserRewardDTO>()
        // Runs on store.dispatcher; the returned list is searched by reward id in the non-standard
        // pricing path to get maxDollarValue.
        val rewards = withContext(store.dispatcher) {
            store.getRewardsFromUse(collectedRewards)
        }

        // Counts rows per menuItemId, so two rows of item "A" give A→2; the required-count
        // override below applies only when an item occurs in exactly one row.
        val cartCounts = LinkedHashMap<String, Int>().apply {
            cartItems.forEach { item ->
                put(item.menuItemId, getOrDefault(item.menuItemId, 0) + 1)
            }
        }

        // Only ids present in the cart are looked up; if the menu is null the map is empty and
        // every row is skipped.
        val menuItems = filterItemsById(menuId, cartItems.map { it.menuItemId }.toSet(), serviceType)
        // Sections are built once per menuItemId within this call and reused by later rows of the
        // same item.
        val optionsCache = LinkedHashMap<String, List<MenuItemContentSection>>()
        val newTotals = LinkedHashMap<Int, Pair<Double, String>>()

        cartItems.forEach { cartItem ->
            val menuItem = menuItems[cartItem.menuItemId] ?: return@forEach
            // A null price counts as 0 cents.
            var totalPrice = menuItem.price ?: 0
            var baseCals = ""

            if (cartItem.isSimpleMenuItem) {
                baseCals = menuItem.calories ?: ""
            } else {
                // A wrap adds a fixed 290 calories on top of its contents
                var computedCalories = if (cartItem.menuItemId == menuItem.wrapId) 290 else 0
                // Maps ingredient id to quantity: in-stock entries for the same id add up (qty 1
                // then 2 gives 3), while an out-of-stock entry resets that id to 0, and a null qty
                // adds nothing.
                val selections = LinkedHashMap<String, Int>()
                val ingredientOptions = cartItem.ingredientOptionList

                ingredientOptions?.forEach { opt ->
                    opt.id?.let { id ->
                        val qty = if (opt.inStock) {
                            selections.getOrDefault(id, 0) + (opt.qty ?: 0)
                        } else {
                            0
                        }
                        selections[id] = qty
                    }
                }

                val sections = optionsCache.getOrPut(cartItem.menuItemId) {
                    menuBuilderDataMapper.buildSections(menuItem.groups, includePopular = false, null)
                }

                sections.forEach { sec ->
                    computedCalories += if (sec.hasAvgCalories) {
                        val sums = sumTotals(sec, selections)
                        if (sums.second > 0) {
                            (sums.first / sums.second.toFloat()).roundToInt()
                        } else {
                            0
                        }
                    } else {
                        sumTotals(sec, selections).first
                    }
                }

                baseCals = computedCalories.toString()

                // "standard" builds charge each section's selected total above its free dollars;
                // every other build type uses linked rewards and free item counts instead.
                val isStandard = cartItem.buildType == "standard"
                if (isStandard) {
                    val rewardsApplied = LinkedHashMap<String, List<Int>>()
                    // Sections titled "POPULAR" are excluded from standard pricing.
                    val sections2 = sections.filter { it.title != "POPULAR" }

                    sections2.forEach { sec ->
                        ingredientOptions?.forEach { opt ->
                            if (!opt.appliedRewardsIds.isNullOrEmpty()) {
                                // Options with a null id are stored under the empty key, so they
                                // never match a content id that is not empty.
                                rewardsApplied[opt.id ?: ""] = opt.appliedRewardsIds ?: listOf()
                            }
                        }
                        // (count, price, linked reward ids) for every selected content
                        val counts = sec.menuItemContentSubSections
                            .flatMap { it.menuItemContents }
                            .mapNotNull { content ->
                                val count = selections[content.id] ?: 0
                                val rewardsList = rewardsApplied[content.id] ?: emptyList()
                                // Contents that are not selected (count 0) are dropped, so they
                                // add nothing to the section total.
                                if (count > 0) {
                                    if (rewardsList.isNotEmpty()) {
                                        Triple(count, content.price, rewardsList)
                                    } else {
                                        Triple(count, content.price, emptyList())
                                    }
                                } else {
                                    null
                                }
                            }

                        val totalForSection = counts.sumOf { it.first * it.second }
                        // A section totalling 350 cents with freeDollars 200 adds 150; a total
                        // below freeDollars adds 0, so a section never lowers the price.
                        totalPrice += max(0, totalForSection - sec.freeDollars)
                    }
                } else {
                    val rewardsApplied = LinkedHashMap<String, List<Int>>()

                    sections.forEach { sec ->
                        var freeCount = sec.freeItemsCnt
                        ingredientOptions?.forEach { opt ->
                            if (!opt.appliedRewardsIds.isNullOrEmpty()) {
                                rewardsApplied[opt.id ?: ""] = opt.appliedRewardsIds ?: listOf()
                            }
                        }
                        // (count, price, linked reward ids) for every selected content
                        val counts = sec.menuItemContentSubSections
                            .flatMap { it.menuItemContents }
                            .mapNotNull { content ->
                                val count = selections[content.id] ?: 0
                                val rewardsList = rewardsApplied[content.id] ?: emptyList()
                                if (count > 0) {
                                    if (rewardsList.isNotEmpty()) {
                                        Triple(count, content.price, rewardsList)
                                    } else {
                                        Triple(count, content.price, emptyList())
                                    }
                                } else {
                                    null
                                }
                            }

                        var rewardDiscount = 0
                        var priceTotal = 0

                        // DistanceComparator(1) sets the order in which contents consume rewards
                        // and the section's free count.
                        counts.sortedWith(DistanceComparator(1)).forEach { item ->
                            var remainingQty = item.first
                            val basePrice = item.second
                            val rewardsApplied1 = item.third

                            if (rewardsApplied1.isNotEmpty()) {
                                // Each linked reward id found in rewards covers one unit. At price
                                // 300 and maxDollarValue 200, it charges 100 and lowers
                                // remainingQty by 1. Reward ids missing from rewards leave the
                                // unit to the free/charged step.
                                rewardsApplied1.forEach { rwView ->
                                    rewards.find { it.id == rwView }?.let { linkedReward ->
                                        val dollarValue = linkedReward.maxDollarValue
                                        rewardDiscount += min(basePrice, dollarValue)
                                        priceTotal += basePrice - min(basePrice, dollarValue)
                                        remainingQty--
                                    }
                                }
                            }

                            // Remaining units use up the section's free items first
                            if (remainingQty > 0) {
                                // With remainingQty 3 and freeCount 1, one unit is free and 2 ×
                                // basePrice is charged, leaving freeCount 0 for later contents;
                                // when remainingQty is zero or below, this step is skipped.
                                val freeQty = min(remainingQty, freeCount)
                                val chargeableQty = max(0, remainingQty - freeQty)
                                if (chargeableQty > 0) {
                                    priceTotal += chargeableQty * basePrice
                                }
                                freeCount -= freeQty
                            }
                        }

                        totalPrice += priceTotal
                    }
                }
            }

            val mandatoryQty = requiredCounts[cartItem.menuItemId]
            if (mandatoryQty != null) {
                // Integer division in cents: a required 1000 with row qty 2 gives 500, and any
                // remainder is dropped.
                val perUnit = mandatoryQty / cartItem.qty.value
                val occurrences = cartCounts.getOrDefault(cartItem.menuItemId, 0)
                // The computed total is replaced only when it differs and the item occurs in a
                // single cart row; items in several rows keep their computed price.
                if (totalPrice != perUnit && occurrences == 1) {
                    totalPrice = perUnit
                }
            }

            // Prices are kept in cents
            val priceInDollars = try {
                // Moves the decimal two places, e.g. 1234 cents becomes 12.34; a
                // NumberFormatException is logged to Crashlytics and the row gets 0.0.
                BigDecimal(totalPrice).movePointLeft(2).toDouble()
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().log("convertCentToDollars($totalPrice)")
                0.0
            }
            newTotals[cartItem.rowId] = Pair(priceInDollars, baseCals)
        }

        return newTotals
    }

    /** The build sections of each cart row's menu item, as the rewards selector asks for them. */
    suspend fun fetchRewardsByItem(cartItems: List<CartItemUIModel>, menuId: Int, serviceType: ServiceType) =
        buildOptionsByName(cartItems, menuId, serviceType)

    /**
     * Returns menu-item id to built sections for the cart's items, fetching and caching the menu
     * as fetchMenu does. Each item's sections are built with the first cart row of that id. A null
     * menu yields an empty map, and an id repeated across categories keeps the last built value.
     */
    suspend fun buildOptionsByName(
        cartItems: List<CartItemUIModel>,
        menuId: Int,
        serviceType: ServiceType
    ): MutableMap<String, List<MenuItemContentSection>> {
        var cached = menuHelper.getCachedMenu(menuId, serviceType)
        if (cached == null) {
            // On a cache miss only the first element of listData is used; it is cached only on
            // SUCCESS but still used otherwise.
            val repoResult = menuRepository.postLocationUpdate(menuId)
            cached = repoResult.listData?.firstOrNull()
            if (repoResult.status == ResultStatus.SUCCESS) {
                menuHelper.cacheMenu(menuId, cached, serviceType)
            }
        }

        val allItems = cached?.categories?.flatMap { it.items ?: listOf() }
            ?.filter { item -> cartItems.any { it.menuItemId == item.id } }

        val sectionsById = LinkedHashMap<String, List<MenuItemContentSection>>()
        allItems?.forEach { item ->
            item.id?.let { id ->
                sectionsById[id] = menuBuilderDataMapper.buildSections(item.groups, includePopular = false, cartItems.firstOrNull { it.menuItemId == id })
            }
        }

        return sectionsById
    }

    /**
     * Walks every category and item, skipping null ids and ids not in menuItemIds; if an id
     * appears in several categories the last one wins.
     */
    suspend fun filterItemsById(
        menuId: Int,
        menuItemIds: Set<String>,
        serviceType: ServiceType
    ): Map<String, MenuItem2> {
        val menu = fetchMenu(menuId, serviceType)
        val result = LinkedHashMap<String, MenuItem2>()
        menu?.categories?.forEach { category ->
            category.items?.forEach { item ->
                val id = item.id
                if (id != null && menuItemIds.contains(id)) {
                    result[id] = item
                }
            }
        }
        return result
    }

    /**
     * Cache first; on a miss the repository result's first element is returned even when the
     * status is not SUCCESS, but it is cached only on SUCCESS.
     */
    suspend fun fetchMenu(menuId: Int, serviceType: ServiceType): MenuApiResponse? {
        var result = menuHelper.getCachedMenu(menuId, serviceType)
        if (result != null) {
            return result
        }

        val repoResult = menuRepository.postLocationUpdate(menuId)
        result = repoResult.listData?.firstOrNull()
        if (repoResult.status == ResultStatus.SUCCESS) {
            menuHelper.cacheMenu(menuId, result, serviceType)
        }
        return result
    }

    companion object {
        // Returns (total calories, total selected quantity) of a section
        private fun sumTotals(
            menu: MenuItemContentSection,
            savedValues: Map<String, Int>
        ): Pair<Int, Int> {
            var totalCalories = 0
            var totalCount = 0

            // Every selected content except the excluded id adds calories × qty and qty, so 120
            // calories at qty 2 adds (240, 2); contents with no saved value add nothing.
            menu.menuItemContentSubSections.forEach { submenu ->
                submenu.menuItemContents.forEach { content ->
                    if (content.id != "30000") {
                        val qty = savedValues.getOrDefault(content.id, 0)
                        totalCalories += content.calories * qty
                        totalCount += qty
                    }
                }
            }

            return Pair(totalCalories, totalCount)
        }
    }
}
