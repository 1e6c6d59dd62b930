/*
 * Turns the user's reward entries into RewardOption rows for one menu, and can also put a single
 * menu item into the cart. buildRewardOptions first calls fetchRewards and then loadMenuItem,
 * which reads menuHelper's cache before going to menuRepository. It then classifies each reward
 * into a RewardType from its type string and its order criteria, and passes it to buildRewardItem.
 * containsRewardId checks the cart items to mark options that are already applied. findRewardItem
 * uses the same menu loading and then adds the item it builds to the shared CartManager. All
 * prices arrive in cents and pass through convertCentToDollars.
 */
package app.rewards.menu

import androidx.compose.runtime.mutableStateOf
import cart.CartItem
import catalog.MenuRepository
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.DataSource
import helper.CartManager
import helper.MenuHelper
import java.math.BigDecimal
import loyalty.RewardsRepository
import menu.CategoryType as ItemType
import menu.Menu
import menu.MenuItem2 as MenuItem
import network.Status
import offers.RewardOption
import app.loyalty2.RewardType
import rewards.Rewards as RewardEntry
import utils.format
import utils.toIdList

/**
 * Keeps no mutable state of its own. The menu cache lives in menuHelper and the cart lives in
 * CartManager, so results depend on what those hold when a method runs.
 */
class RewardItemLoader(
    private val rewardsRepository: RewardsRepository, // Used by fetchRewards
    private val menuRepository: MenuRepository, // Used by loadMenuItem
    private val menuHelper: MenuHelper, // Used by loadMenuItem
    private val dataSource: DataSource
) {

    companion object {

        /**
         * Only the SINGLE_ITEM branch can return null, which happens when existingMenuItem is
         * null. Every other branch always builds an option, and applied state is derived from
         * existingCartItems on each call.
         */
        fun buildRewardItem(
            rewardItemLoader: RewardItemLoader,
            reward: RewardEntry,
            categoryType: ItemType = ItemType.OTHER,
            existingCartItems: List<CartItem>,
            rewardType: RewardType,
            existingMenuItem: MenuItem? = null,
            criteriaValues: List<String>? = null,
            criteria: String? = null
        ): RewardOption? {
            return when (rewardType) {
                RewardType.SINGLE_ITEM -> {
                    // Only this branch copies item data (id, name, stock, price, calories, menu
                    // image) into the option. A null inStock becomes false, and a null price
                    // becomes 0 dollars.
                    existingMenuItem?.let {
                        RewardOption(
                            it.id.orEmpty(),
                            reward.rewardEntryId ?: 0,
                            it.name.orEmpty(),
                            reward.reward?.displayName.orEmpty(),
                            reward.reward?.terms.orEmpty(),
                            it.inStock ?: false,
                            (it.price ?: 0).convertCentToDollars(),
                            it.calories.orEmpty(),
                            it.menuImage.orEmpty(),
                            reward.rewardEntryId.containsRewardId(existingCartItems),
                            reward.isActive ?: false,
                            categoryType,
                            rewardType
                        )
                    }
                }

                // Carries reward data only. The image comes from the reward's checkout image, not
                // from a menu item.
                RewardType.EXTRA_OPTION -> RewardOption(
                    rewardId = reward.rewardEntryId ?: 0,
                    rewardDisplayName = reward.reward?.displayName.orEmpty(),
                    rewardTerms = reward.reward?.terms.orEmpty(),
                    rewardImage = reward.reward?.checkoutImage?.link.orEmpty(),
                    isRewardApplied = reward.rewardEntryId.containsRewardId(existingCartItems),
                    isActive = reward.isActive ?: false,
                    categoryType = categoryType,
                    rewardType = rewardType
                )

                // Like EXTRA_OPTION, but it also passes the criteria field name and values so the
                // option can refer to several eligible ids.
                RewardType.MULTIPLE_ITEM -> RewardOption(
                    rewardId = reward.rewardEntryId ?: 0,
                    rewardDisplayName = reward.reward?.displayName.orEmpty(),
                    rewardTerms = reward.reward?.terms.orEmpty(),
                    rewardImage = reward.reward?.checkoutImage?.link.orEmpty(),
                    isRewardApplied = reward.rewardEntryId.containsRewardId(existingCartItems),
                    isActive = reward.isActive ?: false,
                    categoryType = categoryType,
                    rewardType = rewardType,
                    criteriaValues = criteriaValues,
                    criteria = criteria,
                )

                // The display name is the balance converted from cents, prefixed with "$",
                // followed by the reward name. For example, a balance of 1250 becomes 12.5 before
                // format is applied, and a null balance shows 0.
                RewardType.CREDIT, RewardType.GIFT_CARD -> RewardOption(
                    rewardId = reward.rewardEntryId ?: 0,
                    rewardDisplayName = "\$${
                        (reward.balance?.toInt() ?: 0).convertCentToDollars().format()
                    } ${reward.reward?.displayName.orEmpty()}",
                    rewardTerms = reward.reward?.terms.orEmpty(),
                    rewardImage = reward.reward?.checkoutImage?.link.orEmpty(),
                    isRewardApplied = reward.rewardEntryId.containsRewardId(existingCartItems),
                    isActive = reward.isActive ?: false,
                    categoryType = categoryType,
                    rewardType = rewardType
                )

                else -> {
                    // Covers any type not listed above, such as OTHERS, with the same fields as
                    // EXTRA_OPTION.
                    RewardOption(
                        rewardId = reward.rewardEntryId ?: 0,
                        rewardDisplayName = reward.reward?.displayName.orEmpty(),
                        rewardTerms = reward.reward?.terms.orEmpty(),
                        rewardImage = reward.reward?.checkoutImage?.link.orEmpty(),
                        isRewardApplied = reward.rewardEntryId.containsRewardId(existingCartItems),
                        isActive = reward.isActive ?: false,
                        categoryType = categoryType,
                        rewardType = rewardType
                    )
                }
            }

        }

        /**
         * Matches exact, case-sensitive strings. Null or any unknown value maps to OTHER.
         */
        fun String?.parseItemType(): ItemType = when (this) {
            "promo_featured" -> ItemType.FEATURED
            "promo_salad" -> ItemType.PROMO_SALAD
            "entrees" -> ItemType.ENTREE
            "destinations" -> ItemType.DESTINATION
            "simple_items" -> ItemType.SIMPLE_ITEM
            else -> ItemType.OTHER
        }


        /**
         * Returns true if any cart item lists this id in its appliedRewardIds, or in any of its
         * ingredient options' appliedRewardsIds. For example, id 7 against an item with [3] and an
         * option with [7] gives true. An empty cart gives false.
         */
        fun Int?.containsRewardId(rewardIds: List<CartItem>): Boolean {
            if (this == null) return false
            return rewardIds.any { item ->
                // Check the item's applied reward IDs and those of its ingredient options for the given ID
                item.appliedRewardIds?.contains(this) == true ||
                        item.ingredientOptionList?.any { option ->
                            (option.appliedRewardsIds ?: emptyList<Int>()).contains(this)
                        } == true
            }
        }

    }

    /**
     * Returns null when rewardMenuId is null, when the menu can't be loaded, or when no category
     * holds itemId. On success the item is also added to CartManager, so each successful call
     * changes the cart.
     */
    suspend fun findRewardItem(
        itemId: String,
        categoryId: Int,
        rewardMenuId: Int?,
        type: ServiceType
    ): CartItem? {
        if (rewardMenuId == null) {
            return null
        }
        val menu = loadMenuItem(rewardMenuId, type)
        var item: MenuItem? = null

        // The item == null guard keeps the first match in category order. return@forEach only ends
        // the current inner lambda call, so later items are still visited but can't replace the
        // match.
        menu?.categories?.forEach { cat ->
            cat.items?.forEach { menuItem ->
                if (item == null && menuItem.id == itemId) {
                    item = menuItem

                    return@forEach
                }

            }
        }

        var builtItem: CartItem? = null

        item?.let {
            // Built with quantity 1 and no reward flags. A price of 899 cents becomes 8.99.
            // isPickUp is true only when build is exactly "none", so a null build gives false.
            builtItem = CartItem(
                id = it.id.orEmpty(),
                itemName = it.name.orEmpty(),
                imageUrl = it.menuImage.orEmpty(),
                price = (it.price ?: 0).convertCentToDollars(),
                calories = it.calories.orEmpty(),
                quantity = mutableStateOf(1),
                isPickUp = it.build.orEmpty().equals("none"),
                isReward = false,
                rewardValue = mutableStateOf(false),
                fullPrice = null,
                discount = null,
                isPriceChanged = true,
                isFullAppView = null,
                isRewardItem = false,
                isRewardDiscount = mutableStateOf(false),
                invNumber = 0,
                categoryId = toIdList(categoryId),
                subTotal = 0,
                isAlcoholic = false,
                appliedRewardIds = null
            )
            // builtItem was assigned on the line above inside this let, so the non-null assertion
            // holds here.
            CartManager.addItem(builtItem!!)
        }
        return builtItem
    }
    /**
     * The cache is keyed by menu id and service type. On a miss, only a SUCCESS response is
     * cached, so a failed load is fetched again on the next call.
     */
    suspend fun loadMenuItem(id: Int, type: ServiceType): Menu? {
        var loadedMenu: Menu? = null
        val cacheMenuItem = menuHelper.getCachedMenu(id, type)

        if (cacheMenuItem == null) {
            val menuListData = menuRepository.postLocationUpdate(id)
            // An empty or null list yields null. It is read before the status check, so a failed
            // response can still return a menu.
            val menu: Menu? = menuListData.listData?.firstOrNull()

            if (menuListData.status == Status.SUCCESS) {
                menuHelper.cacheMenuItem(id, menu, type)
            }
            loadedMenu = menu
        } else {
            loadedMenu = cacheMenuItem
        }
        return loadedMenu
    }

    /**
     * Builds a new list on each call. It stays empty when the status isn't SUCCESS, when data
     * isn't a RewardsApiResponse, or when its rewards are null.
     */
    suspend fun fetchRewards(): List<RewardEntry> {
        val rewardList = mutableListOf<RewardEntry>()
        val remoteRewards = rewardsRepository.fetchHistory()
        if (remoteRewards.status == Status.SUCCESS) {
            (remoteRewards.data as? rewards.RewardsApiResponse)?.rewards?.let {
                rewardList.addAll(it)
            }
        }
        return rewardList
    }

    /**
     * Rewards are fetched before rewardMenuId is checked, so the fetch happens even when the
     * result is empty. The menu is loaded once and shared by all rewards. The output follows
     * reward order, and any reward classed OTHERS, or that yields no option, is left out.
     */
    suspend fun buildRewardOptions(
        selectedItems: List<CartItem>,
        rewardMenuId: Int?,
        type: ServiceType
    ): List<RewardOption> {
        val rewards = fetchRewards()
        val rewardOptions = mutableListOf<RewardOption>()
        if (rewardMenuId == null) {
            return rewardOptions
        }
        val menu = loadMenuItem(rewardMenuId, type)
        rewards.forEach { reward ->
            val rewardType = when {
                // Only the exact type "percent_off_extra_option" becomes EXTRA_OPTION. This check
                // runs first, so it wins over every later type check. "percent_off_item" does not
                // match, so it falls through.
                reward.reward?.type == "percent_off_extra_option" -> {
                    //Reward type: percent_off_extra_option
                    RewardType.EXTRA_OPTION
                }

                reward.reward?.type == "credit" -> {
                    //Reward type: credit
                    RewardType.CREDIT
                }

                reward.reward?.type == "gift_card" -> {
                    //Reward type: gift_card
                    RewardType.GIFT_CARD
                }

                // The first criteria that yields a type wins. With field item_id, exactly one
                // value gives SINGLE_ITEM and any other count gives MULTIPLE_ITEM. With field
                // category_id, the first listed id found in the menu decides: a category with
                // exactly one item gives SINGLE_ITEM, otherwise MULTIPLE_ITEM. If the menu is null
                // or no id matches, the next criteria is tried, and if none yields a type the
                // result is OTHERS.
                reward.reward?.type == "percent_off_item" -> {
                    //Reward type: percent_off_item, decided by the first matching order criteria
                    reward.reward?.criteria?.firstNotNullOfOrNull { criteria ->
                        if (criteria.type != "order") {
                            // Only criteria of type "order" take part in classification.
                            null
                        } else {
                            when (criteria.field) {
                                "item_id" -> {
                                    //Reward type: percent_off_item with order item_id criteria
                                    if (criteria.values.size == 1) {
                                        RewardType.SINGLE_ITEM
                                    } else {
                                        RewardType.MULTIPLE_ITEM
                                    }
                                }

                                "category_id" -> {
                                    //Reward type: percent_off_item with order category_id criteria
                                    criteria.values.firstNotNullOfOrNull { id ->
                                        //Reward category id for percent_off_item
                                        menu?.categories?.firstOrNull { it.categoryId == id }
                                            ?.let { category ->
                                                if (category.items?.size == 1) {
                                                    RewardType.SINGLE_ITEM
                                                } else {
                                                    RewardType.MULTIPLE_ITEM
                                                }
                                            }
                                    }
                                }

                                else -> null
                            }
                        }
                    } ?: RewardType.OTHERS
                }

                else -> {
                    // reward type not in above cases
                    RewardType.OTHERS
                }
            }
            when (rewardType) {
                RewardType.SINGLE_ITEM -> {
                    //handle single_item type reward..
                    val singleItem = reward.reward?.criteria?.firstNotNullOfOrNull { criteria ->
                        when (criteria.field) {
                            "category_id" -> {
                                // Takes the first category with the matching id that has at least
                                // one item, and offers that category's first item. If no such
                                // category exists, the next id is tried.
                                val categoryId: RewardOption? =
                                    criteria.values.firstNotNullOfOrNull { id ->
                                        val firstCategory =
                                            menu?.categories?.filter { it.categoryId == id }
                                                ?.firstOrNull { it.items.isNullOrEmpty().not() }
                                        firstCategory?.let {
                                            buildRewardItem(
                                                rewardItemLoader = this,
                                                reward = reward,
                                                categoryType = firstCategory.categoryType.parseItemType(),
                                                existingCartItems = selectedItems,
                                                rewardType = RewardType.SINGLE_ITEM,
                                                existingMenuItem = firstCategory.items?.get(0)
                                            )
                                        } ?: null
                                    }
                                categoryId
                            }

                            "item_id" -> {
                                // For each id, every category is searched for its first item with
                                // that id. Since buildRewardItem never returns null when given an
                                // item, the first category that contains the item supplies the
                                // option. If no category has it, the next id is tried.
                                val itemId: RewardOption? = criteria.values.firstNotNullOfOrNull { id ->
                                    menu?.categories?.flatMap {
                                        val firstItem =
                                            it.items?.firstOrNull { i -> i.id.equals(id) }
                                        if (firstItem != null) {
                                            listOf(
                                                buildRewardItem(
                                                    rewardItemLoader = this,
                                                    reward = reward,
                                                    categoryType = it.categoryType.parseItemType(),
                                                    existingCartItems = selectedItems,
                                                    rewardType = RewardType.SINGLE_ITEM,
                                                    existingMenuItem = firstItem
                                                )
                                            )
                                        } else {
                                            listOf()
                                        }
                                    }?.firstNotNullOfOrNull { item ->
                                        if (item != null) {
                                            item
                                        } else {
                                            null
                                        }
                                    }
                                }
                                itemId
                            }

                            else -> {
                                null
                            }
                        }


                    }
                    // Nothing is added when no criteria resolves to a menu item.
                    singleItem?.let {
                        rewardOptions.add(it)
                    }
                }

                // No menu item is attached here. The first criteria whose field is category_id or
                // item_id supplies the field name and its non-null values, and the category type
                // stays at its default OTHER.
                RewardType.MULTIPLE_ITEM -> {
                    //handle multiple_item type reward with its first category_id or item_id criteria..
                    reward.reward?.criteria?.firstNotNullOfOrNull { criteria ->
                        if (criteria.field == "category_id" || criteria.field == "item_id") {
                            buildRewardItem(
                                rewardItemLoader = this,
                                reward = reward,
                                rewardType = RewardType.MULTIPLE_ITEM,
                                existingCartItems = selectedItems,
                                criteria = criteria.field,
                                criteriaValues = criteria.values.filterNotNull()
                            )
                        } else {
                            null
                        }
                    }?.let { rewardOptions.add(it) }

                }

                // These types always produce an option, because buildRewardItem returns null only
                // for SINGLE_ITEM.
                RewardType.EXTRA_OPTION, RewardType.CREDIT, RewardType.GIFT_CARD -> {
                    //handle extra_option, credit and gift_card type rewards..
                    buildRewardItem(
                        rewardItemLoader = this,
                        reward = reward,
                        existingCartItems = selectedItems,
                        rewardType = rewardType
                    )?.let { rewardOptions.add(it) }
                }

                // Rewards that could not be classified are skipped and never appear in the result.
                RewardType.OTHERS -> {

                }

                else -> {

                }
            }
        }
        return rewardOptions
    }
}

// Converts an amount in cents to dollars; logs and falls back to 0.0 when the conversion fails
private fun Int.convertCentToDollars(): Double = try {
    // Moves the decimal point exactly before converting to Double. For example, 1250 becomes 12.50
    // and then 12.5, and -5 becomes -0.05.
    BigDecimal(this).movePointLeft(2).toDouble()
} catch (e: NumberFormatException) {
    // Only NumberFormatException is caught. The input value is logged to Crashlytics before the
    // method returns 0.0.
    FirebaseCrashlytics.getInstance().log("convertCentToDollars($this)")
    0.0
}
