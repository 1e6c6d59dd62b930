/*
 * Stores and reads cart rows through a Room database. Writes go through insert adapters and
 * statement holders that are created once per repository, and each write runs inside
 * withTransaction. The two load methods fill maps supplied by the caller in place. syncCartItems
 * inserts the item first and uses the resolved id to re-key the ingredient rows it inserts
 * afterwards, so those writes depend on that id. The load methods split maps with more than 999
 * keys into batches by calling themselves, and each batch binds its keys into one IN query whose
 * columns are read by fixed position.
 */
package app.cart.dao

import android.database.Cursor
import app.cart.model.CartItemDto
import app.cart.model.CartItemGroupDto
import app.cart.model.CartItemIngredientDto
import app.db.schema.IntegerListTypeToken
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.withTransaction
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import com.google.gson.Gson
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import storage.TableAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CartRepository(@JvmField val database: RoomDatabase) {
    /**
     * All twenty holders are built eagerly from the same database. Where a class appears twice,
     * only the integer argument tells the two instances apart, e.g. UpdateCartEntryQuery gets 1
     * for selectionDao and 0 for modifierDao.
     */
    @JvmField val cartDao = CartItemInsertAdapter(database, 0)
    @JvmField val ingredientDao = CartIngredientInsertAdapter(database)
    @JvmField val optionDao = CartItemGroupInsertAdapter(database)
    @JvmField val syncDao = TableAdapter(database, 1)
    @JvmField val groupDao = DeleteCartItemsQuery(database, 0)
    @JvmField val itemDao = DeleteCartIngredientsQuery(database)
    @JvmField val selectionDao = UpdateCartEntryQuery(database, 1)
    @JvmField val priceDao = UpdateCartPriceQuery(database, 1)
    @JvmField val rewardDao = UpdateCartErrorQuery(database, 1)
    @JvmField val modifierDao = UpdateCartEntryQuery(database, 0)
    @JvmField val stockDao = UpdateCartPriceQuery(database, 0)
    @JvmField val ingredientOptionDao = UpdateCartErrorQuery(database, 0)
    @JvmField val menuDao = CartIngredientRewardIdsUpdate(database)
    @JvmField val orderDao = DeleteAllCartIngredientsQuery(database)
    @JvmField val couponDao = UpdateCartFavoriteQuery(database)
    @JvmField val taxDao = UpdateCartRewardIdsByMenuItemQuery(database)
    @JvmField val promoDao = DeleteAllCartItemGroupsQuery(database)
    @JvmField val noteDao = UpdateCartRewardIdsByIdQuery(database)
    @JvmField val addressDao = UpdateAllCartRewardIdsQuery(database)
    @JvmField val cacheDao = UpdateIngredientRewardIdsQuery(database)

    suspend fun syncCartSelections(cartId: Int) {
        // Both delete tasks share this transaction, so if either throws, Room rolls the block back
        // and neither delete is kept. The block after it commits on its own.
        database.withTransaction {
            DeleteCartItemTask(this, cartId).call()
            DeleteCartIngredientTask(this, cartId).call()
        }
        database.withTransaction {
            DeleteCartIngredientTask(this, cartId).call()
        }
    }

    suspend fun syncCartItems(cartItemDto: CartItemDto, isBrandIngredient: Boolean): Int {
        val cartItem = cartItemDto.cartItem
        val result = database.withTransaction {
            cartDao.insertAndReturnId(cartItem)
        }

        var cartItemId: Int = result.toInt()
        // A -1 result is taken to mean there is no new row id, so the item's existing id is used
        // instead. For example, an insert returning 42 gives 42, while -1 with cartItem.id 7 gives
        // 7.
        if (result == -1L) cartItemId = cartItem.id

        // Ingredient rows are rewritten only for brand ingredients with an id other than -1. The
        // delete task and the insert run in separate transactions, so the delete is already
        // committed when the insert starts.
        if (isBrandIngredient && cartItemId != -1) {
            database.withTransaction {
                DeleteCartIngredientTask(this, cartItemId).call()
            }
            cartItemDto.ingredientOptionList?.let { options ->
                val ingredients = options.map {
                    // Each option is copied field by field with cartId replaced by the resolved
                    // cartItemId. This makes the new rows point at the id this method returns,
                    // even when the item already existed.
                    CartItemIngredientDto(
                        id = it.id,
                        cartId = cartItemId,
                        ingredientId = it.ingredientId,
                        name = it.name,
                        qty = it.qty,
                        inStock = it.inStock,
                        groupId = it.groupId,
                        sortOrder = it.sortOrder,
                        dressingPlacement = it.dressingPlacement,
                        dressingAmount = it.dressingAmount,
                        preModifierId = it.preModifierId,
                        displayName = it.displayName,
                        rewardIds = it.rewardIds,
                        itemPrice = it.itemPrice
                    )
                }
                database.withTransaction {
                    ingredientDao.insert(ingredients)
                }
            }
        }
        // Groups are written whenever the list is non-null, regardless of isBrandIngredient and of
        // whether cartItemId is -1.
        cartItemDto.groupMinCountList?.let { options ->
            val groups = options as ArrayList
            database.withTransaction {
                optionDao.insert(groups)
            }
        }
        return cartItemId
    }

    /**
     * Appends each matching CartIngredient row to the list already stored under its cartId key.
     * Keys must be mapped to a list beforehand, because rows whose key maps to null are dropped.
     * An empty map returns without querying.
     */
    fun loadIngredientsByCartIds(map: LongSparseArray<ArrayList<CartItemIngredientDto>>) {
        if (map.size() == 0) {
            return
        }
        // Query in batches of at most 999 keys
        if (map.size() > 999) {
            // The batch map holds the same list objects as the caller's map, so rows added during
            // the recursive call land in the caller's lists. For example, 2500 keys run as batches
            // of 999, 999 and 502.
            val newMap = LongSparseArray<ArrayList<CartItemIngredientDto>>(999)
            val mapCount = map.size()
            var cnt = 0
            for (i in 0 until mapCount) {
                val key = map.keyAt(i)
                val itemGroupList = map.valueAt(i)
                newMap.put(key, itemGroupList)
                cnt++
                // 999 entries collected: query them and reset.
                if (cnt == 999) {
                    loadIngredientsByCartIds(newMap)
                    newMap.clear()
                    cnt = 0
                }
            }
            if (cnt > 0) {
                loadIngredientsByCartIds(newMap)
            }
            return
        }
        // The column order here fixes the cursor indices 0 to 13 read below, so adding or
        // reordering a column means changing those indices too.
        val sql = "SELECT `id`,`cartId`,`ingredientId`,`name`,`qty`,`inStock`,`groupId`,`sortOrder`,`dressingPlacement`,`dressingAmount`,`preModifierId`,`displayName`,`rewardIds`,`itemPrice` FROM `CartIngredient` WHERE `cartId` IN ("
        val stringBuilder = StringBuilder()
        stringBuilder.append(sql)
        val keyCount = map.size()
        // Adds keyCount comma-separated ? markers, e.g. 3 keys give IN (?,?,?). The same count
        // sizes the acquired statement.
        appendPlaceholders(stringBuilder, keyCount)
        stringBuilder.append(")")
        val statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount)
        // SQLite bind indices start at 1, so the i-th key binds to index i+1.
        var key = 1
        for (i in 0 until map.size()) {
            statement.bindLong(key, map.keyAt(i))
            key++
        }
        val cursor: Cursor = query(database, statement, false, null)
        try {
            val itemKeyIndex: Int = getColumnIndex(cursor, "cartId")
            // If the result has no cartId column, no list is filled. The finally block still
            // closes the cursor on this return.
            if (itemKeyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val cartId: Long = cursor.getLong(itemKeyIndex)
                cartId.let {
                    var values: ArrayList<CartItemIngredientDto>? = map.get(it)
                    values?.add(
                        CartItemIngredientDto(
                            id = cursor.getInt(0),
                            cartId = cursor.getInt(1),
                            ingredientId = cursor.getInt(2),
                            name = if (cursor.isNull(3)) null else cursor.getString(3),
                            qty = if (cursor.isNull(4)) null else cursor.getInt(4),
                            inStock = cursor.getInt(5) != 0,
                            groupId = cursor.getString(6),
                            sortOrder = cursor.getInt(7),
                            dressingPlacement = if (cursor.isNull(8)) null else cursor.getString(8),
                            dressingAmount = if (cursor.isNull(9)) null else cursor.getString(9),
                            preModifierId = if (cursor.isNull(10)) null else cursor.getString(10),
                            displayName = if (cursor.isNull(11)) null else cursor.getString(11),
                            rewardIds = (if (cursor.isNull(12)) null else cursor.getString(12))?.let {
                                // Stored as a JSON array
                                val t = IntegerListTypeToken().type
                                // Parses the stored text into a List<Int> using the type from
                                // IntegerListTypeToken. A new Gson is built for every row that has
                                // a non-null value.
                                Gson().fromJson<List<Int>>(
                                    it,
                                    t
                                )
                            },
                            itemPrice = if (cursor.isNull(13)) null else cursor.getInt(13)
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Follows the same pattern as loadIngredientsByCartIds, keyed by menuItemId strings. Each
     * CartItemGroup row is appended to the list already mapped to its menuItemId, rows with no
     * mapped list are skipped, and maps with more than 999 keys are split into batches of 999 that
     * share the caller's lists.
     */
    fun loadItemGroupsByMenuItemIds(map: ArrayMap<String, ArrayList<CartItemGroupDto>>) {
        val maybeKeySet = map.keys
        if (maybeKeySet.isEmpty()) {
            return
        }
        // Query in batches of at most 999 keys
        if (map.size > 999) {
            val newMap = ArrayMap<String, ArrayList<CartItemGroupDto>>(999)
            val mapCount = map.size
            var cnt = 0
            for (i in 0 until mapCount) {
                val key = map.keyAt(i)
                val itemGroupList = map.valueAt(i)
                newMap.put(key, itemGroupList)
                cnt++
                // 999 entries collected: query them and reset.
                if (cnt == 999) {
                    loadItemGroupsByMenuItemIds(newMap)
                    newMap.clear()
                    cnt = 0
                }
            }
            if (cnt > 0) {
                loadItemGroupsByMenuItemIds(newMap)
            }
            return
        }
        val stringBuilder = StringBuilder()
        val sql = "SELECT `menuItemId`,`groupId`,`groupName`,`min` FROM `CartItemGroup` WHERE `menuItemId` IN ("
        stringBuilder.append(sql)
        val keyCount = maybeKeySet.size
        appendPlaceholders(stringBuilder, keyCount)
        stringBuilder.append(")")
        val statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount)
        var key = 1
        // Keys are bound in key-set iteration order. Only their count has to match the
        // placeholders, because IN does not depend on order.
        for (product in maybeKeySet) {
            statement.bindString(key, product)
            key++
        }
        val cursor: Cursor = query(database, statement, false, null)
        try {
            val itemKeyIndex: Int = getColumnIndex(cursor, "menuItemId")
            if (itemKeyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(itemKeyIndex)
                key.let {
                    var values: ArrayList<CartItemGroupDto>? = map[it]
                    // Columns 0 to 3 follow the SELECT order above, so minCount is read from
                    // `min`.
                    values?.add(
                        CartItemGroupDto(
                            menuItemId = cursor.getString(0),
                            groupId = cursor.getString(1),
                            groupName = cursor.getString(2),
                            minCount = cursor.getInt(3)
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /** Deletes every row the cart holds (its items, their groups and ingredients) in one transaction. */
    suspend fun clearAll() {
        // Each holder's statement is released in finally, so it is returned even when
        // executeUpdateDelete throws. That throw then makes withTransaction roll back any
        // statement that already ran.
        database.withTransaction {
            for (statement in listOf(orderDao, promoDao, ingredientOptionDao)) {
                val stmt = statement.acquire()
                try {
                    stmt.executeUpdateDelete()
                } finally {
                    statement.release(stmt)
                }
            }
        }
    }

    /**
     * The static forms of the two suspend steps that the compiled coroutine frames of this file call
     * (CartItemUpdateFunction, UpdateCartContinuation, IdLookupFunction, LoadCartContinuation): the step run
     * for the continuation handed in.
     */
    companion object {
        /**
         * Starts the suspend call directly on the caller's thread, without going through the
         * continuation interceptor. The return value is either the finished result or
         * COROUTINE_SUSPENDED, in which case completion is resumed once the call ends.
         */
        @JvmStatic
        fun syncCartSelections(repository: CartRepository, cartId: Int, completion: Continuation<Unit>): Any? =
            suspend { repository.syncCartSelections(cartId) }.startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        fun syncCartItems(repository: CartRepository, item: CartItemDto, refresh: Boolean, completion: Continuation<Int>): Any? =
            suspend { repository.syncCartItems(item, refresh) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
