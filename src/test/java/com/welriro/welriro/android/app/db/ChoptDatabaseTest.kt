/*
 * Checks the cart's Room database in two ways: a cart file written by hand at schema version 9
 * must open through the builder's migrations, and cart rows must go through the mark-unavailable
 * and delete steps. `open()` builds the same named file, "chopt.db", that the version-9 helper
 * writes. `cart()` reads back every CartItem row through the load callable. The version-9 helper
 * has to be closed before `open()` runs, so that Room finds the file at version 9 and upgrades it
 * 9→10→11→12.
 */
package com.welriro.welriro.android.app.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cart.dao.ClearMenuItemRewardIdsCallable
import app.cart.dao.DeleteAllTask
import app.cart.dao.LoadCartItemsCallable
import app.cart.dao.MarkMenuItemsOutOfStockCallable
import app.cart.model.CartItemDetailsDto
import app.cart.model.CartItemDto
import app.db.schema.ChoptDatabaseSchemaDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class ChoptDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Both tests use the same file name. A file at version 9, 10 or 11 is walked through these
     * migrations in order. Main-thread queries are allowed because the tests call the DAO
     * callables directly on the test thread.
     */
    private fun open(): ChoptDatabase = Room.databaseBuilder(context, ChoptDatabase::class.java, "chopt.db")
        .addMigrations(ChoptDatabase.MIGRATION_9_10, ChoptDatabase.MIGRATION_10_11, ChoptDatabase.MIGRATION_11_12)
        .allowMainThreadQueries()
        .build()

    /**
     * The query has no placeholders, so it is acquired with zero arguments.
     */
    private fun cart(db: ChoptDatabase): List<CartItemDto> =
        LoadCartItemsCallable(db.getCartDao(), RoomSQLiteQuery.acquire("Select * from CartItem", 0)).call()

    @Test
    fun version9CartMigratesTo12() {
        // This is a plain SQLite helper declared at version 9, not Room. Room later reads that
        // version from the file and runs the migrations from there.
        val v9 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("chopt.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(9) {
                    // The first call to `writableDatabase` on a new file runs this to build the
                    // version-9 shape.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Version 12's tables, with CartItem and CartIngredient as version 9 had them.
                        ChoptDatabaseSchemaDelegate(ChoptDatabase_Impl()).createAllTables(db)
                        db.execSQL("DROP TABLE `CartItem`")
                        db.execSQL("DROP TABLE `CartIngredient`")
                        // DynamicText is dropped and not created again, so the file reaches the
                        // migrations without that table.
                        db.execSQL("DROP TABLE `DynamicText`")
                        // The old CartItem has no columns for fields such as isFavorite or
                        // totalDiscount; the assertions below expect those to come out of the
                        // migration as false and 0.
                        db.execSQL("CREATE TABLE `CartItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuItemId` TEXT NOT NULL, `menuItemName` TEXT NOT NULL, `menuItemImage` TEXT NOT NULL, `menuItemPrice` REAL NOT NULL, `menuItemCalories` TEXT NOT NULL, `menuItemQty` INTEGER NOT NULL, `isSimpleMenuItem` INTEGER NOT NULL, `isCustomerCraft` INTEGER NOT NULL, `inStock` INTEGER NOT NULL, `specialInstructions` TEXT, `isAddedToCartFromCYM` INTEGER NOT NULL, `errorMessage` TEXT, `buildType` TEXT, `isAnimated` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE `CartIngredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartId` INTEGER NOT NULL, `ingredientId` INTEGER NOT NULL, `name` TEXT, `qty` INTEGER, `inStock` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `dressingPlacement` TEXT, `dressingAmount` TEXT, `preModifierId` TEXT, `displayName` TEXT)")
                        db.execSQL("CREATE INDEX `index_CartIngredient_cartId_ingredientId_groupId` ON `CartIngredient` (`cartId`, `ingredientId`, `groupId`)")
                    }

                    // This is never reached, because the file is only ever opened here at the
                    // version it was created with.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        // The four flags are fixed in the SQL (inStock 1, the rest 0). The six bound values fill
        // the rest of the row, and specialInstructions, errorMessage and buildType stay null.
        v9.writableDatabase.execSQL(
            "INSERT INTO CartItem (menuItemId, menuItemName, menuItemImage, menuItemPrice, menuItemCalories, menuItemQty, isSimpleMenuItem, isCustomerCraft, inStock, isAddedToCartFromCYM, isAnimated) VALUES (?,?,?,?,?,?,0,0,1,0,0)",
            arrayOf<Any>("m1", "Cobb", "cobb.png", 12.5, "640", 3)
        )
        // Closing releases the file, so the `open()` below starts from version 9.
        v9.close()

        val db = open()
        val item = cart(db).single().cartItem
        assertEquals("Cobb", item.menuItemName)
        assertEquals(3, item.menuItemQty)
        // These two values come from the migration, since version 9 stored neither field: false
        // for isFavorite and 0 for totalDiscount.
        assertFalse(item.isFavorite)
        assertEquals(0, item.totalDiscount)
        db.close()
    }

    @Test
    fun itemsReportedUnavailableAreMarkedThenRemoved() {
        val db = open()
        val dao = db.getCartDao()!!
        // Both lines start alike: in stock, with reward ids [4]. The copy below changes only the
        // id and the name.
        val bowl = CartItemDetailsDto(0, "m1", "Cobb", "cobb.png", 12.5, "640", 1, true, false, true, null, false, null, null, false, false, 0, listOf(4), 0)
        runBlocking {
            dao.syncCartItems(CartItemDto(bowl, null, null), false)
            dao.syncCartItems(CartItemDto(bowl.copy(menuItemId = "m2", menuItemName = "Kale Caesar"), null, null), false)
        }
        // What the cart repository runs when the server reports menu items unavailable.
        MarkMenuItemsOutOfStockCallable(dao, listOf("m2")).call()
        ClearMenuItemRewardIdsCallable(dao, listOf("m2")).call()
        // The map is keyed by menuItemId. The two ids here are distinct, so no row is lost.
        val marked = cart(db).associateBy { it.cartItem.menuItemId }
        assertEquals(true, marked.getValue("m1").cartItem.inStock)
        assertEquals(listOf(4), marked.getValue("m1").cartItem.menuItemRewardIds)
        assertFalse(marked.getValue("m2").cartItem.inStock)
        assertNull(marked.getValue("m2").cartItem.menuItemRewardIds)

        // The assertion expects this to remove the line marked out of stock (m2) and keep m1.
        DeleteAllTask(dao, 0).call()
        assertEquals(listOf("m1"), cart(db).map { it.cartItem.menuItemId })
        db.close()
    }
}
