/*
 * Keeps the cart's local Room tables and its order-related server calls together. The network
 * methods read stored values from the DataStore, call ApiService and turn the reply, or any
 * exception thrown on the way, into a DataWrapper. The database methods run DAO callables, queries
 * and shared statements against cartDao.database, and rows are read back as CartItemUIModel
 * through mapper.fromDto. Writes that use a shared statement go through update or the matching
 * code in clearCart and saveCartDetails: bind the arguments, run one statement in a transaction,
 * then release the statement. Those writers call assertNotSuspendingTransaction first, so they are
 * meant to run outside a suspending withTransaction block.
 */
package app.cart4

import android.os.CancellationSignal
import android.text.TextUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import api.model.EventBus
import app.base.OrderRepository
import app.cart.dao.CartRepository as CartDao
import app.cart.dao.ClearIngredientRewardIdsCallable
import app.cart.dao.ClearMenuItemRewardIdsCallable
import app.cart.dao.LoadCartItemsCallable
import app.cart.dao.LoadCartItemsTask
import app.cart.dao.MarkIngredientsOutOfStockCallable
import app.cart.dao.MarkMenuItemsOutOfStockCallable
import app.cart.dao.UpdateNoteDefaultsTask
import app.cart.model.CartItemDetailsDto
import app.cart.model.CartItemDto
import app.cart.model.CartItemGroupDto
import app.cart.model.CartItemIngredientDto
import app.cart3.CartItemUIModel
import app.cart3.CartSuggestionRequest
import app.cart3.ValidateOrderApiRequest
import shared.ModeHandler as BraintreeClient
import app.loyalty2.OrderConfirmationRequest
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.google.gson.Gson
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * One instance is shared by every injection site; eventBus goes straight to OrderRepository and is
 * not kept as a field here.
 */
@Singleton
class CartRepository @Inject constructor(
    val service: ApiService,
    val dataStore: DataStore<Preferences>,
    val cartDao: CartDao,
    val mapper: BraintreeClient,
    val taskDispatcher: CoroutineDispatcher,
    eventBus: EventBus
) : OrderRepository(eventBus) {
    /**
     * Each callable runs in its own Room transaction, so if the second one fails, the first one's
     * changes over the same ids stay committed.
     */
    suspend fun updateCartItems(cartItemIds: List<String>) {
        CoroutinesRoom.execute(cartDao.database, true, MarkMenuItemsOutOfStockCallable(cartDao, cartItemIds))
        CoroutinesRoom.execute(cartDao.database, true, ClearMenuItemRewardIdsCallable(cartDao, cartItemIds))
    }

    /**
     * A failure in the DataStore read, the call or the parsing is caught and returned as null data
     * with status JSON_SYNTAX_EXCEPTION and code 50001, so callers learn of it only from the
     * wrapper.
     */
    suspend fun submitRequest(validateOrderApiRequest: ValidateOrderApiRequest): DataWrapper<Any?> {
        return try {
            val stringValue = getStoredString(dataStore)
            val promoResponse = service.validateOrder(validateOrderApiRequest, stringValue)
            parsePlaceOrderResponse(promoResponse)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    /**
     * The stored values are read before the try block, so an exception from the DataStore reaches
     * the caller instead of becoming a DataWrapper.
     */
    suspend fun submitOrderResult(request: OrderConfirmationRequest): DataWrapper<Any?> {
        val userIdValue = getStoredUserId(dataStore)
        val tokenValue = getStoredString(dataStore)
        // The sentinel values turn into nulls: a stored user id of -1 and an empty stored string
        // send the request with both userId and token null.
        request.userId = if (userIdValue == -1) null else userIdValue
        request.token = if (tokenValue.isEmpty()) null else tokenValue
        return try {
            val promoResponse = service.validatePromo(request)
            parsePlaceOrderResponse(promoResponse)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    suspend fun findOtherCartItems(rowId: Int, menuItemId: String): List<CartItemUIModel> {
        val sql = "Select * from CartItem where menuItemId=? and id!=?"
        // Argument 1 is the menu item and argument 2 the row to leave out. With rows 3 and 7 both
        // holding menuItemId "A", findOtherCartItems(3, "A") returns only row 7.
        val primaryQuery = RoomSQLiteQuery.acquire(sql, 2)
        primaryQuery.bindString(1, menuItemId)
        primaryQuery.bindLong(2, rowId.toLong())
        val cancellationToken = CancellationSignal()
        val items = CoroutinesRoom.execute(
            cartDao.database,
            true,
            cancellationToken,
            LoadCartItemsCallable(cartDao, primaryQuery)
        )
        return items.map { originalModel -> mapper.fromDto(originalModel) }
    }

    /**
     * Room re-runs the query and emits again whenever any of the three listed tables changes,
     * because a cart item is assembled from its ingredient and group rows as well.
     */
    fun observeCartItems(): Flow<List<CartItemUIModel>> {
        val sql = "Select * from CartItem"
        val query = RoomSQLiteQuery.acquire(sql, 0)
        val tableNames = arrayOf("CartIngredient", "CartItemGroup", "CartItem")
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(cartDao.database, true, tableNames, LoadCartItemsTask(cartDao, query) as Callable<List<CartItemDto>>)
            .map { items -> items.map { mapper.fromDto(it) } }
            .flowOn(taskDispatcher)
    }

    /**
     * Unlike submitRequest, this call reads nothing from the DataStore and parses with
     * parseOrderListResponse, but any exception is wrapped the same way.
     */
    suspend fun sendCartUpdate(storeId: String, menuIds: List<String>): DataWrapper<Any?> {
        return try {
            val promoResponse = service.getMenuSuggestions(storeId, CartSuggestionRequest(menuIds))
            parseOrderListResponse(promoResponse)
        } catch (e: Exception) {
            DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    suspend fun deleteCartItem(rowId: Int) {
        // syncCartSelections runs inside a suspending transaction, so its reads and writes for the
        // row commit or roll back together.
        cartDao.database.withTransaction { cartDao.syncCartSelections(rowId) }
    }

    fun clearCart() {
        val db = cartDao.database
        db.assertNotSuspendingTransaction()
        val stmt = cartDao.addressDao.acquire()
        // Gson renders an empty list as "[]", so "[]" is the value bound as the statement's only
        // argument.
        val json = Gson().toJson(emptyList<String>())
        if (json == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, json)
        }
        try {
            // endTransaction without a prior setTransactionSuccessful rolls the update back. The
            // outer finally returns the shared statement even when the update throws.
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            cartDao.addressDao.release(stmt)
        }
    }

    /** Takes every reward off the cart's rows (clearCart's statement), before rewards are applied again. */
    fun syncCart() = clearCart()

    /**
     * A null menuIds binds SQL NULL; otherwise the list is stored as JSON. For example, ("12",
     * ["a","b"]) binds ["a","b"] as text at argument 1 and "12" at argument 2.
     */
    fun saveCartDetails(storeId: String, menuIds: List<*>?) {
        val db = cartDao.database
        db.assertNotSuspendingTransaction()
        val stmt = cartDao.taxDao.acquire()
        val json = menuIds?.let { Gson().toJson(it) }
        if (json == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, json)
        }
        stmt.bindString(2, storeId)
        try {
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            cartDao.taxDao.release(stmt)
        }
    }

    /**
     * menuItemQty.value must hold an Int, or the cast throws before anything is written. The
     * result is whatever syncCartItems returns, and allowUpdate is passed on to it unchanged.
     */
    suspend fun insertCartItem(cartItem: CartItemUIModel, allowUpdate: Boolean): Any {
        val detailsItem = CartItemDetailsDto(
            id = cartItem.id,
            menuItemId = cartItem.menuItemId,
            menuItemName = cartItem.menuItemName,
            menuItemImage = cartItem.menuItemImage,
            menuItemPrice = cartItem.menuItemPrice,
            menuItemCalories = cartItem.menuItemCalories,
            menuItemQty = cartItem.menuItemQty.value as Int,
            isSimpleMenuItem = cartItem.isSimpleMenuItem,
            isCustomerCraft = cartItem.isCustomerCraft,
            inStock = cartItem.inStock,
            specialInstructions = cartItem.specialInstructions,
            isAddedToCartFromCYM = cartItem.isAddedToCartFromCYM,
            errorMessage = cartItem.errorMessage,
            buildType = cartItem.buildType,
            isAnimated = cartItem.isAnimated,
            isFavorite = cartItem.isFavorite.value,
            favoriteId = cartItem.favoriteId,
            menuItemRewardIds = cartItem.appliedRewardIds,
            totalDiscount = cartItem.totalDiscount
        )
        val ingredientList = cartItem.ingredientOptionList?.map { ingredient ->
            val id = try {
                // Ids are trimmed and parsed only if they are all digits; anything else becomes 0.
                // " 42 " gives 42 and "4a" gives 0. "" passes isDigitsOnly, but toInt throws,
                // which is caught and gives 0. An all-digit value too large for Int overflows
                // toInt and also gives 0.
                ingredient.id?.trim()?.takeIf { s -> TextUtils.isDigitsOnly(s) }?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            // Every ingredient row is built with id 0, and cartId links it to the cart item's id.
            CartItemIngredientDto(
                id = 0,
                cartId = cartItem.id,
                ingredientId = id,
                name = ingredient.name,
                qty = ingredient.qty,
                inStock = ingredient.inStock,
                groupId = ingredient.groupId,
                sortOrder = ingredient.sortOrder,
                dressingPlacement = ingredient.dressingPlacement,
                dressingAmount = ingredient.dressingAmount,
                preModifierId = ingredient.preModifierId,
                displayName = ingredient.displayName,
                rewardIds = ingredient.appliedRewardsIds,
                itemPrice = ingredient.price
            )
        }
        // The map is keyed by group id, each value a (group name, minimum count) pair, as the menu
        // builds it and the cart's checks and ModeHandler read it.
        val groupMinCount = cartItem.groupMinCountMap?.map { entry ->
            CartItemGroupDto(
                menuItemId = cartItem.menuItemId,
                groupId = entry.key,
                groupName = (entry.value as Pair<*, *>).first as String,
                minCount = (entry.value as Pair<*, *>).second as Int
            )
        }
        // The item, its ingredients and its group minimums reach syncCartItems as one CartItemDto
        // inside a single transaction.
        return cartDao.database.withTransaction {
            cartDao.syncCartItems(CartItemDto(detailsItem, ingredientList, groupMinCount), allowUpdate)
        }
    }

    suspend fun removeUnavailableItems(cartItemIds: List<String>) {
        // The removals are made on a copy so that the list being iterated is not changed.
        val inStockItems = cartItemIds.toMutableList()
        // Entries with id "30001" reset the note defaults and are left out of the stock updates
        cartItemIds.forEach { value ->
            if (value == "30001") {
                CoroutinesRoom.execute(cartDao.database, true, UpdateNoteDefaultsTask(cartDao))
                // remove drops one occurrence per call, so duplicates are handled one per loop
                // pass. ["30001","x","30001"] runs the task twice and leaves ["x"].
                inStockItems.remove(value)
            }
        }
        // These two callables each run in their own transaction, after all the note-default tasks
        // have finished.
        CoroutinesRoom.execute(cartDao.database, true, MarkIngredientsOutOfStockCallable(cartDao, inStockItems))
        CoroutinesRoom.execute(cartDao.database, true, ClearIngredientRewardIdsCallable(cartDao, inStockItems))
    }

    suspend fun updateCartItemQuantity(rowId: Int, quantity: Int) = update(cartDao.modifierDao) {
        // The statement takes the quantity at argument 1 and the row id at argument 2.
        it.bindLong(1, quantity.toLong())
        it.bindLong(2, rowId.toLong())
    }

    /**
     * Unlike its neighbours this one is not suspending, so it runs the write directly on the
     * calling thread.
     */
    fun updateAppliedRewards(cartItemId: Int, rewardsJson: String) = update(cartDao.noteDao) {
        it.bindString(1, rewardsJson)
        it.bindLong(2, cartItemId.toLong())
    }

    suspend fun updateIngredientAppliedRewards(ingredientId: Int, rewardsJson: String) = update(cartDao.cacheDao) {
        // The key here is the ingredient row's id, not the cart item's, and rewardsJson is bound
        // as given.
        it.bindString(1, rewardsJson)
        it.bindLong(2, ingredientId.toLong())
    }

    /** The message of a row that lacks a required selection; null clears it. */
    suspend fun updateItemOption(rowId: Int, message: String?) = update(cartDao.rewardDao) {
        // A null message binds SQL NULL rather than an empty string.
        if (message == null) it.bindNull(1) else it.bindString(1, message)
        it.bindLong(2, rowId.toLong())
    }

    suspend fun clearItemOptionMessages() {
        // first() takes one snapshot of the cart and then stops collecting. Each row's message is
        // then cleared by a separate update, each in its own transaction.
        observeCartItems().first().forEach { updateItemOption(it.id, null) }
    }

    /** Marks a row favourite (or not) with the id the server gave the favourite. */
    suspend fun updateCartItem(cartItemId: Int, isFavorite: Boolean, favoriteId: Int) = update(cartDao.couponDao) {
        // The flag is stored as 1 or 0, followed by the favourite id and then the row id.
        it.bindLong(1, if (isFavorite) 1L else 0L)
        it.bindLong(2, favoriteId.toLong())
        it.bindLong(3, cartItemId.toLong())
    }

    suspend fun updateItemPrice(rowId: Int, price: Double, calories: String) = update(cartDao.stockDao) {
        // Price is bound as a double and calories as text, with the row id last.
        it.bindDouble(1, price)
        it.bindString(2, calories)
        it.bindLong(3, rowId.toLong())
    }

    // Runs one of the DAO's shared statements in a transaction, as clearCart and saveCartDetails do.
    private fun update(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
        val db = cartDao.database
        db.assertNotSuspendingTransaction()
        val stmt = statement.acquire()
        // The caller's lambda binds every argument before the transaction begins.
        bind(stmt)
        try {
            // A throw from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
            // rolls back, and the outer finally still releases the statement.
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }
}
