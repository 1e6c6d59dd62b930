/*
 * Turns cart rows into totals, quantity changes, server validation results and promo results,
 * using the cart repository for row storage and a preferences DataStore for the current menu id
 * and the extra-options map. Most mutating calls read one snapshot of the cart with
 * observeCart().first() and then write row by row through the repository. Quantity changes all
 * pass through changeItemQuantity, which deletes rows at zero and tries a merge through
 * tryIncrementItem before inserting. Validation fills caller-owned error maps in
 * collectItemErrors, which applyItemErrors then turns into row updates. Amounts are kept in
 * integer cents wherever totals are summed.
 */
package app.cart6

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.bridge.DataAdapter
import app.location.routing.StoreItemHelper
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.cart3.CartSuggestionData
import app.cart3.ValidateOrderApiRequest
import app.cart3.ValidateOrderApiResponse
import app.cart4.CartRepository
import app.constants.FeeCalculator
import app.drop.model.ChoptDropUiModel
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import app.menu.ui.MoneyFormatter
import app.network3.DataWrapper
import app.network3.ResultStatus
import mapper.PromoDataMapper
import api.model.ServerErrorMessage
import app.loyalty2.OrderConfirmationRequest
import app.promo.PromoUiModel
import app.promo.ValidatePromoResponse
import promo.holder.GetChoptDropDataUseCase
import menu.CartAction
import menu.CategoryType
import menu.MenuItemUIModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import rewards.Rewards as RewardEntry
import kotlin.collections.filterNotNull

class CartInteractor(
    val cartRepository: CartRepository,
    private val cartLocalSource: DataAdapter,
    private val promoDataMapper: PromoDataMapper,
    val rewardsUseCase: MenuCalculator,
    private val dataStore: DataStore<Preferences>, val getChoptDropDataUseCase: GetChoptDropDataUseCase
) {

    /**
     * Returns per-row price and label pairs from the rewards calculator, or an empty map when no
     * calculation id is given.
     */
    suspend fun fetchRewardDiscounts(
        calculationId: Int?,
        cartItems: List<CartItemUIModel>?,
        cart: Map<String, Any?>?,
        serviceType: ServiceType
    ): Map<Int, Pair<Double, String>> {
        if (calculationId == null) return emptyMap()
        // Cart values that are not numbers are dropped, and numbers are truncated to Int, so 3.7
        // becomes 3; a null item list or cart is passed on as empty.
        return rewardsUseCase.calculatePrices(calculationId, cartItems.orEmpty(), cart.orEmpty().mapNotNull { (id, v) -> (v as? Number)?.let { id to it.toInt() } }.toMap(), serviceType)
    }


    /**
     * Fills the two caller-owned maps in place and clears neither, so entries from earlier calls
     * stay unless the same key is written again.
     */
    fun collectItemErrors(
        serverError: List<ServerErrorMessage>?,
        currentUnavailableMap: MutableMap<String, MutableList<String>>,
        priceErrorMap: MutableMap<String, Int>
    ) {
        serverError?.forEach { message ->
            val entityType = message.data?.entityType
            val internalId = message.data?.internalId
            val errorKind = message.data?.errorType

            // Messages without an entity type or internal id are skipped, as are error kinds other
            // than "unavailable" and item "price".
            if (entityType != null && internalId != null) {
                if (errorKind == "unavailable") {
                    // Unavailable ids are grouped by entity type, for example "item" or "option",
                    // which are the keys applyItemErrors reads.
                    currentUnavailableMap.getOrPut(entityType) { mutableListOf() }.add(internalId)
                } else if ("price" == errorKind && "item" == entityType) {
                    // A price error with no actual price records nothing.
                    message.data?.actualPrice?.let { value ->
                        priceErrorMap[internalId] = value
                    }
                }
            }
        }
    }

    fun observeCart(): Flow<List<CartItemUIModel>> = cartRepository.observeCartItems()


    suspend fun clearCart() = cartRepository.clearCart()


    suspend fun fetchCartItems(
        cartJson: String,
        items: List<Int>
    ): DataWrapper<List<MenuItemUIModel>?> {
        // Item ids are sent as strings; the suggestions come back in listData, not data.
        val response = cartRepository.sendCartUpdate(cartJson, items.map { it.toString() })
        if (response.status == ResultStatus.SUCCESS) {
            val data = response.listData
            return if (data != null) {
                val mapped = data.map { raw ->
                    // The server's suggestions arrive as plain JSON objects.
                    val cartData = Gson().fromJson(Gson().toJsonTree(raw), CartSuggestionData::class.java)
                    // A missing price becomes -1 cents, which maps to -0.01.
                    val cents = cartData.getItemPrice() ?: -1
                    // Converts the cent amount to dollars, falling back to 0.0 when it can't be parsed
                    val price = try {
                        // Moving the point two places turns cents into dollars, so 1295 becomes
                        // 12.95.
                        BigDecimal(cents).movePointLeft(2).toDouble()
                    } catch (e: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                        0.0
                    }
                    MenuItemUIModel(
                        id = cartData.getItemId() ?: "",
                        name = cartData.getItemName() ?: "",
                        image = cartData.getLargeAppImage() ?: "",
                        description = cartData.getItemDescription() ?: "",
                        price = price,
                        calories = cartData.getItemCalories() ?: "",
                        dressingText = cartData.getRecommendedDressingText() ?: "",
                        backgroundImage = cartData.getBackgroundImage() ?: "",
                        tags = cartData.getTags() ?: emptyList(),
                        buildType = cartData.getItemBuild() ?: "",
                        sortOrder = cartData.getUpsellSortOrder() ?: -1
                    )
                }

                // Highest sortOrder comes first; a missing order is -1, so those suggestions sort
                // after any with zero or positive orders.
                val sorted = if (mapped.size > 1) {
                    mapped.sortedByDescending { it.sortOrder }
                } else {
                    mapped
                }

                DataWrapper(
                    data = sorted,
                    status = ResultStatus.SUCCESS
                )

            } else {
                // A success with no list is reported as a failure, carrying the server message or
                // "" and the code or -1001.
                DataWrapper(
                    data = null,
                    listData = emptyList(),
                    status = ResultStatus.FAILED,
                    message = response.message ?: "",
                    code = response.code ?: -1001
                )
            }
        } else {
            return DataWrapper(
                data = null,
                listData = emptyList(),
                status = ResultStatus.FAILED,
                message = response.message ?: "",
                code = response.code ?: -1001
            )
        }
    }
    /**
     * Returns the cart total in cents after reward discounts; each row adds qty times its base
     * price, minus one discount for the whole row.
     */
    fun calculateCartTotal(
        cartItems: List<CartItemUIModel>,
        activeRewards: List<RewardEntry>
    ): Int {
        var total = 0

        cartItems.forEach { item ->
            var lineItemDiscount = 0

            // Item level reward
            item.applicableRewardIds?.forEach { rewardId ->
                val entry = activeRewards.find { it.rewardEntryId == rewardId }
                // Example: price 12.50 at 20% off gives 12.50 * 100 * 0.2 = 250 cents, limited by
                // maxDollarValue as it stands, and no cap when it is null.
                entry?.reward?.let { reward ->
                    val discountCents = (
                        item.price * 100 * ((reward.percentOffValue ?: 0) / 100.0)
                    ).roundToInt()
                    val cap = reward.maxDollarValue ?: Int.MAX_VALUE
                    // Several rewards on one row add up, each capped on its own.
                    lineItemDiscount += minOf(discountCents, cap)
                }
            }

            // Ingredient-level rewards
            item.ingredientOptionList?.forEach { ingredient ->
                ingredient.price?.let { ingredientPrice ->
                    if (ingredient.appliedRewardsIds?.isNotEmpty() == true) {
                        ingredient.appliedRewardsIds?.forEach { rewardId ->
                            val entry = activeRewards.find { it.rewardEntryId == rewardId }
                            entry?.reward?.let { reward ->
                                val discountCents = ((reward.percentOffValue ?: 0) / 100.0 * ingredientPrice).toInt()
                                val cap = reward.maxDollarValue ?: Int.MAX_VALUE
                                lineItemDiscount += minOf(discountCents, cap)
                            }
                        }
                    }
                }
            }

            // Base price from cents
            val basePriceCents = (Math.rint(item.price * 100)).toInt()

            // The discount is not multiplied by quantity: 2 x 1250 - 250 = 2250.
            total += (item.qty.value * basePriceCents) - lineItemDiscount
        }

        return total
    }



    /**
     * Despite its name, this sums quantities, so two rows of qty 2 and 3 give 5.
     */
    fun sumItemPrices(cartItems: List<CartItemUIModel>): Int =
        cartItems.sumOf { it.qty.value }


    /**
     * Returns the undiscounted total in cents, qty times price rounded to cents, for each row.
     */
    fun sumItemSubtotals(cartItems: List<CartItemUIModel>): Int =
        cartItems.sumOf { item -> item.qty.value * (Math.rint(item.price * 100)).toInt() }

    /** The cart's total in cents, as the checkout's tip choices take it. */
    fun getCartTotalInCents(cartItems: List<CartItemUIModel>): Int = sumItemSubtotals(cartItems)

    /**
     * Builds a multiset of ingredient signatures, so two rows compare equal regardless of
     * ingredient order. Null id, placement and amount become empty text, while groupId and qty are
     * printed as is.
     */
    private fun countItemKeys(entries: List<CartIngredient>?): Map<String, Int> =
        entries
            .orEmpty()
            .map { entry ->
                val id = entry.id.orEmpty()
                val placement = entry.dressingPlacement.orEmpty()
                val amount = entry.dressingAmount.orEmpty()
                "$id-${entry.groupId}-$placement-$amount-${entry.qty}"
            }
            .groupingBy { it }
            .eachCount()

    /**
     * Merges value into another row of the same menu item whose ingredient multiset matches
     * exactly. It returns true after a merge and false otherwise, and it never merges on a
     * decrease.
     */
    suspend fun tryIncrementItem(
        value: CartItemUIModel,
        increase: Boolean
    ): Boolean {
        if (!increase) return false

        val related = cartRepository.findOtherCartItems(
            value.rowId,
            value.menuItemId
        )
        val requestedKeys = countItemKeys(value.ingredientOptionList)

        for (entry in related) {
            // The first matching row wins, and the remaining rows are not checked.
            if (requestedKeys == countItemKeys(entry.ingredientOptionList)) {
                // Example: an existing qty of 2 plus an incoming 1 stores 3 on the existing row.
                val combined = value.qty.value + entry.qty.value
                if (combined > 0) {
                    cartRepository.updateCartItemQuantity(entry.rowId, combined)
                    // Only animated additions carry their applicable reward ids over to the saved
                    // cart details.
                    if (value.isAnimated) {
                        value.applicableRewardIds?.let { rewardIds ->
                            cartRepository.saveCartDetails(value.menuItemId, rewardIds)
                        }
                    }
                } else {
                    // A combined quantity of zero or less deletes the existing row instead.
                    cartRepository.deleteCartItem(entry.rowId)
                }
                // The incoming row is deleted in both branches, because its quantity now lives on
                // the existing row or is gone.
                cartRepository.deleteCartItem(value.rowId)
                return true
            }
        }
        return false
    }

    /**
     * Stores a row at its new quantity and returns the repository's insert result, or null when
     * the row was deleted, merged or not stored.
     */
    suspend fun changeItemQuantity(
        value: CartItemUIModel,
        increase: Boolean
    ): Any? {
        dataStore.edit { }
        // A zero quantity deletes the row before any merge is tried.
        if (value.qty.value == 0) {
            cartRepository.deleteCartItem(value.rowId)
            return null
        }
        val merged = tryIncrementItem(value, increase)
        // A negative quantity that did not merge is not stored.
        if (!merged && value.qty.value > 0) {
            val rewardIds = value.applicableRewardIds
            if (rewardIds != null) {
                // When an animated row has exactly one reward per unit, its applicable rewards
                // become its applied rewards.
                if (value.qty.value == rewardIds.size && value.isAnimated) {
                    return cartRepository.insertCartItem(
                        value.copy(appliedRewardIds = value.applicableRewardIds),
                        increase
                    )
                }
                // When an animated row has fewer units than rewards, nulls are dropped from the
                // applied list; when it has more units, the row is stored unchanged.
                if (value.qty.value < rewardIds.size && value.isAnimated) {
                    return cartRepository.insertCartItem(
                        value.copy(appliedRewardIds = rewardIds.filterNotNull()),
                        increase
                    )
                }
            }
            return cartRepository.insertCartItem(value, increase)
        }
        return null
    }

    /**
     * Removes one occurrence of the reward from the first place it is found, then stops. A row's
     * own rewards are checked before that row's ingredients.
     */
    suspend fun removeRewardFromCart(rewardEntryId: Int) {
        val current = observeCart().first()
        for (entry in current) {
            val rewardIds = entry.applicableRewardIds
            if (rewardIds != null && rewardIds.contains(rewardEntryId)) {
                val currentRewards = rewardIds.toMutableList()
                currentRewards.remove(rewardEntryId)
                // The reward list is written back as JSON, with the rest of its order kept.
                saveAppliedRewards(entry.rowId, currentRewards.toList())
                return
            }
            val ingredients = entry.ingredientOptionList
            if (ingredients != null) {
                for (ingredient in ingredients) {
                    val appliedIds = ingredient.appliedRewardsIds
                    if (appliedIds != null && appliedIds.contains(rewardEntryId)) {
                        // Ingredients without an id are skipped, and the search goes on to the
                        // next ingredient.
                        val ingredientId = ingredient.id ?: continue
                        val remainingRewards = appliedIds.toMutableList()
                        remainingRewards.remove(rewardEntryId)
                        // Ingredient ids are stored as text and converted to Int for the
                        // repository.
                        cartRepository.updateIngredientAppliedRewards(
                            ingredientId.toInt(),
                            Gson().toJson(remainingRewards)
                        )
                        return
                    }
                }
            }
        }
    }

    fun saveAppliedRewards(cartItemId: Int, rewardsId: List<Int?>) {
        val rewardsJson = Gson().toJson(rewardsId)
        cartRepository.updateAppliedRewards(cartItemId, rewardsJson)
    }

    // The menu (store id) the cart was filled from, and the reward -> menu items map of that menu,
    // kept in the DataStore beside the cart (RewardsHistoryRepository syncs them).
    suspend fun getCurrentMenuId(): String = dataStore.data.first()[CURRENT_MENU_ID].orEmpty()

    suspend fun updateCurrentMenuId(menuId: String) {
        dataStore.edit { it[CURRENT_MENU_ID] = menuId }
    }

    /**
     * The map is stored as one JSON string, so each save replaces the previous map whole.
     */
    suspend fun saveExtraOptionsMap(extraOptionsMap: Map<Int, MutableList<String>>) {
        dataStore.edit { it[EXTRA_OPTIONS_MAP] = Gson().toJson(extraOptionsMap) }
    }

    /** The store changed: every cart item is marked out of stock and loses its rewards. */
    suspend fun updateAllToUnAvailable() {
        // The update takes every row's menu item id from the current snapshot.
        cartRepository.updateCartItems(observeCart().first().map { it.menuItemId })
    }

    /** Rewards already applied to cart items stay recorded as the items' applied rewards. */
    suspend fun addAlreadyUsedRewardToBillingReqIfAny() {
        // Rewrites the applied rewards that each row already has, and leaves rows without rewards
        // untouched.
        observeCart().first().filter { !it.appliedRewardIds.isNullOrEmpty() }
            .forEach { saveAppliedRewards(it.rowId, it.appliedRewardIds.orEmpty()) }
    }

    /** Cart items that no active reward of the store's menu covers lose their applied rewards. */
    suspend fun updateRewardEnabledForCurrentMenuItems(storeItemHelper: StoreItemHelper) {
        // Rows are cleared only when they have applied rewards and the helper reports no reward
        // enabled for their menu item.
        observeCart().first().filter { !it.appliedRewardIds.isNullOrEmpty() && !storeItemHelper.isRewardEnabled(it.menuItemId) }
            .forEach { saveAppliedRewards(it.rowId, emptyList()) }
    }

    /**
     * Builds a new quantity state one above or below the item's quantity, converts it to a cart
     * row and stores it. CartAction values other than ADD decrease the quantity.
     */
    suspend fun adjustCartItemQuantity(targetItem: MenuItemUIModel, categoryType: CategoryType, cartAction: CartAction) {
        val quantity = mutableStateOf(targetItem.qty.value)
        val resolvedQuantity = if (cartAction == CartAction.ADD) {
            quantity.value + 1
        } else {
            quantity.value - 1
        }

        quantity.value = resolvedQuantity

        val cartItem = cartLocalSource.toCartItem(targetItem.copy(qty = quantity), categoryType)
        // Passing true lets the row merge with a matching row; a decrease from 1 reaches 0 and
        // deletes the row.
        changeItemQuantity(cartItem, true)
    }

    /**
     * Applies the unavailable-item map, then writes an "X selection required" message on each
     * customizable row whose in-stock options fall short of a group minimum. Finally it stores
     * reward prices for those rows.
     */
    suspend fun buildSelectionRequirements(
        baseItemId: Int?,
        unavailableMap: Map<String, List<String>>,
        cartCalculation: Map<String, MutableList<RewardEntry>?>?,
        subscriptionType: ServiceType
    ) {
        // Errors are applied first so the snapshot below already reflects rows marked unavailable.
        applyItemErrors(unavailableMap)
        cartRepository.clearItemOptionMessages()
        // Only customizable rows with at least one out-of-stock option are checked.
        val configuredItems = cartRepository.observeCartItems().first().filter { item ->
            item.isCustomizable && item.ingredientOptionList?.any { !it.inStock } == true
        }
        val requirementMap = HashMap<Int, String>()

        configuredItems.forEach { item ->
            val requiredGroups = item.groupMinCountMap ?: return@forEach
            val availabilityCount = HashMap<String?, Int>()

            item.ingredientOptionList
                .orEmpty()
                .forEach { ingredient ->
                    if (ingredient.inStock) {
                        val groupId = ingredient.groupId
                        // Counts in-stock options per group id; out-of-stock options do not count
                        // toward the minimum.
                        availabilityCount[groupId] = (availabilityCount[groupId] ?: 0) + 1
                    }
                }

            // Each map value is read as a Pair of group name and minimum count; a group is missing
            // when its in-stock count is below that minimum.
            val missingGroups = requiredGroups.entries.mapNotNull { entry ->
                val availableCount = availabilityCount.getOrDefault(entry.key, 0)
                (entry.value as Pair<*, *>).let { if (availableCount < it.second as Int) it.first as String else null }
            }

            // Joins the group names as "A, B and C"
            val messageBuilder = StringBuilder()
            // Example: [A, B, C] has lastIndex 2, so index 0 adds ", ", index 1 adds " and " and
            // index 2 adds nothing. [A, B] gives "A and B", and [A] gives "A".
            missingGroups.indices.forEach { index ->
                messageBuilder.append(missingGroups[index])
                if (index < missingGroups.lastIndex - 1) {
                    messageBuilder.append(", ")
                } else if (index == missingGroups.lastIndex - 1) {
                    messageBuilder.append(" and ")
                }
            }

            val message = messageBuilder.toString()
            // Rows with no missing group get no entry, and any old message stays cleared from the
            // earlier call.
            if (message.isNotEmpty()) {
                requirementMap[item.rowId] = "$message selection required"
            }
        }

        requirementMap.forEach { (rowId, message) ->
            cartRepository.updateItemOption(rowId, message)
        }

        // Discounts are computed only for the rows checked above, not for the whole cart.
        val discounts = fetchRewardDiscounts(baseItemId, configuredItems, cartCalculation, subscriptionType)
        saveItemPrices(discounts)
    }

    suspend fun updateCartItem(cartItemId: Int, enabled: Boolean, value: Int) {
        cartRepository.updateCartItem(cartItemId, enabled, value)
    }

    suspend fun applyItemErrors(cart: Map<String, List<String>>) {
        // "item" ids go to updateCartItems, the same call that updateAllToUnAvailable uses for
        // every row.
        cart["item"]?.let { entries ->
            cartRepository.updateCartItems(entries)
        }
        // "option" ids are passed on for removal; other keys are ignored.
        cart["option"]?.let { entries ->
            cartRepository.removeUnavailableItems(entries)
        }
    }

    suspend fun saveItemPrices(rewardPairMap: Map<Int, Pair<Double, String>>) {
        rewardPairMap.forEach { (rowId, value) ->
            cartRepository.updateItemPrice(rowId, value.first, value.second)
        }
    }

    /**
     * Submits the order for validation, rebuilds the error map from the response and returns the
     * raw result.
     */
    suspend fun validateCartResponse(
        validateOrderApiRequest: ValidateOrderApiRequest,
        cartItemIdErrorList: HashMap<String, MutableList<String>>,
        priceErrorMap: HashMap<String, Int>
    ): DataWrapper<*> {
        val result = cartRepository.submitRequest(validateOrderApiRequest)
        // Only the unavailable map is cleared, while priceErrorMap keeps entries from earlier
        // calls.
        cartItemIdErrorList.clear()
        // Error objects that are not ServerErrorMessage are dropped.
        collectItemErrors(result.customErrorObject?.filterIsInstance<ServerErrorMessage>(), cartItemIdErrorList, priceErrorMap)
        return result
    }

    // The cart view model's names for the steps above.
    var cartSummary: ValidateOrderApiResponse? = null

    /** A row's favourite saved off the main thread (its callers run on it, and Room refuses the main thread). */
    suspend fun saveItemState(rowId: Int, isFavorite: Boolean, favoriteId: Int) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { updateCartItem(rowId, isFavorite, favoriteId) }

    /**
     * Deletes by row id alone, with no merge or reward handling.
     */
    suspend fun removeItem(item: CartItemUIModel) = cartRepository.deleteCartItem(item.rowId)

    /**
     * Returns the sum of all row quantities.
     */
    fun getItemCount(cartItems: List<CartItemUIModel>): Int = sumItemPrices(cartItems)

    /**
     * Always returns true, whatever changeItemQuantity stored.
     */
    suspend fun addItem(item: CartItemUIModel, merge: Boolean): Boolean {
        changeItemQuantity(item, merge)
        return true
    }

    /** Stores the row again at its current quantity (a quantity of 0 deletes it). */
    suspend fun updateQuantity(rowId: Int) {
        // Passing false stops a merge; a row id not in the snapshot changes nothing.
        observeCart().first().find { it.rowId == rowId }?.let { changeItemQuantity(it, false) }
    }

    /** The cart becomes [items]: rows not among them are deleted, the others stored. */
    suspend fun saveCartItems(items: List<CartItemUIModel>) {
        val kept = items.map { it.rowId }
        // Deletions run before stores, so kept rows are written against a cart that holds only
        // them.
        observeCart().first().filter { it.rowId !in kept }.forEach { cartRepository.deleteCartItem(it.rowId) }
        items.forEach { changeItemQuantity(it, false) }
    }

    /** Validates the cart's order; rows the restaurant can't make now are marked so. */
    suspend fun getCartSummary(
        request: ValidateOrderApiRequest,
        errorMap: HashMap<String, MutableList<String>>,
        priceErrorMap: HashMap<String, Int>
    ): DataWrapper<*> {
        // The error map filled during validation is applied to rows straight away.
        val result = validateCartResponse(request, errorMap, priceErrorMap)
        applyItemErrors(errorMap)
        return result
    }

    fun saveCartSummary(summary: DataWrapper<*>) {
        // A wrapper whose data is not a ValidateOrderApiResponse sets the summary to null.
        cartSummary = summary.data as? ValidateOrderApiResponse
    }

    /** The promo priced on the cart's rows at the chosen restaurant: the server's discount is on what they cost. */
    @JvmName("applyPromoCodeText")
    suspend fun applyPromoCode(promoCode: String) = applyPromoCode(OrderConfirmationRequest(
        location_id = app.location2.LocationUtils.getCurrentLocationInfo(dataStore)?.locationId, promoCode = promoCode,
        items = observeCart().first().map { menu.Item(it.menuItemId, it.menuItemName, it.qty.value, null, FeeCalculator.dollarsToCents(it.menuItemPrice)) }))

    /**
     * Validates the promo with the server and returns a display model with a negative formatted
     * discount, or an error model holding the entered code.
     */
    suspend fun applyPromoCode(orderConfirmationRequest: OrderConfirmationRequest): DataWrapper<PromoUiModel> {
        val response = cartRepository.submitOrderResult(orderConfirmationRequest)
        val validatedPromo = response.data as ValidatePromoResponse?
        val choptDropResult = if (validatedPromo == null) null else getChoptDropDataUseCase(validatedPromo)
        val enteredCode = orderConfirmationRequest.promoCode
        val choptDrop = choptDropResult?.data
        val promo = response.data
        if (response.status == ResultStatus.SUCCESS && promo != null) {
            // Missing discount or minimum amounts count as 0 cents.
            val discountCents = promo.discount?.cents?.toInt() ?: 0
            val minimumCents = promo.minimumOrder?.cents?.toInt() ?: 0
            val offers = PromoUiModel(
                "-\$" + MoneyFormatter.formatAmount(FeeCalculator.centsToDollars(discountCents)),
                promo.code ?: "",
                promo.promoId,
                FeeCalculator.centsToDollars(minimumCents),
                promo.title,
                discountCents,
                promo.autoApply?.let { MoneyFormatter.toBoolean(it) },
                false,
                null,
                promo.discountType,
                choptDrop
            )
            return DataWrapper(
                data = offers,
                status = ResultStatus.SUCCESS
            )
        }
        // An empty or null server message falls back to "Invalid promo code".
        val errorMessage = response.message.takeUnless { it.isNullOrEmpty() } ?: "Invalid promo code"
        return DataWrapper(
            data = PromoUiModel(appliedPromoCode = enteredCode ?: "", isError = true, errorMessage = errorMessage),
            status = ResultStatus.FAILED
        )
    }


    /**
     * Preference keys shared by the menu id and extra options accessors.
     */
    private companion object {
        val CURRENT_MENU_ID = stringPreferencesKey("current_menu_id")
        val EXTRA_OPTIONS_MAP = stringPreferencesKey("extra_options_map")
    }

    /** How many items [items] (the cart's rows) hold: the sum of their quantities (home's cart bar, app.home2.CartCountCollector). */
    fun countItems(items: List<*>): Int = items.sumOf { (it as CartItemUIModel).qty.value }

    /** The cart's total in cents less [activeRewards], under the name the cart's mapping collector calls ([calculateCartTotal]). */
    @Suppress("UNCHECKED_CAST")
    fun countItems(items: List<*>, activeRewards: List<RewardEntry>): Int =
        calculateCartTotal(items as List<CartItemUIModel>, activeRewards)
}
