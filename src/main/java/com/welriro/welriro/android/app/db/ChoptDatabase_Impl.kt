/*
 * Supplies the concrete Room database: it builds the SQLite open helper around a schema delegate,
 * registers ten tables for change tracking and creates each data access object lazily. The
 * configuration's open helper factory creates the helper, and the schema delegate calls back into
 * the three public methods at the end to store the opened database, start the tracker and read the
 * callbacks. The same ten table names appear in the tracker and in clearAllTables, and the two
 * lists match.
 */
package com.welriro.welriro.android.app.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cart.dao.CartRepository as CartDao
import app.cart.dao.CartRepository
import local.LocalDao
import repository.DynamicTextRepository
import repository.DynamicTextSupport
import repository.HoursRepository
import repository.LocationRepository
import repository.PdfMenuRepository
import app.db.schema.ChoptDatabaseSchemaDelegate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ChoptDatabase_Impl : ChoptDatabase() {
    /**
     * Each DAO is built on first request and then reused; Kotlin's default lazy is synchronized,
     * so concurrent first calls still share one instance.
     */
    private val _locationDao: Lazy<LocationRepository> = lazy {
        LocationRepository(this)
    }

    private val _pdfMenuStandardDao: Lazy<PdfMenuRepository> = lazy {
        PdfMenuRepository(this)
    }

    private val _hoursDao: Lazy<HoursRepository> = lazy {
        HoursRepository(this)
    }

    private val _dynamicTextDao: Lazy<DynamicTextRepository> = lazy {
        val dao = DynamicTextRepository()
        DynamicTextSupport(this)
        dao
    }

    private val _zonesDao: Lazy<LocalDao> = lazy {
        LocalDao(this)
    }

    private val _userDietDao: Lazy<CartRepository> = lazy {
        CartRepository(this)
    }

    private val _cartDao: Lazy<CartDao> = lazy {
        CartDao(this)
    }

    /**
     * No shadow tables or views exist, so both maps stay empty and observers hear only of changes
     * to the ten names listed.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationDAO", "PdfMenuStandardDAO", "Hours", "Zones", "User", "UserDietDao", "CartItem", "CartIngredient", "CartItemGroup", "DynamicText")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper uses the delegate to create, validate and migrate the schema, and
        // compares the two hash strings with the identity stored in the database file.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config, ChoptDatabaseSchemaDelegate(this), "7ca2a75da0eb94930586984a270e07d8", "6622906d6def95c9944f65a739279e12")
        // A null config.name gives an in-memory database, as in Room generally.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name,
            _openCallback, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * No auto-migrations are declared, so schema upgrades rely on the manual Migration objects in
     * ChoptDatabase.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Every DAO class maps to an empty list, meaning none of them needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap[LocationRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[PdfMenuRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[HoursRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[DynamicTextRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[LocalDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CartRepository::class.java] = Collections.emptyList()
        _typeConvertersMap[CartDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }

    /**
     * These overrides narrow the base class's nullable return types to non-null, since the lazy
     * values are never null.
     */
    override fun getUserDietDao(): CartRepository = this._userDietDao.value

    override fun getHoursDao(): HoursRepository = this._hoursDao.value

    override fun getLocationDao(): LocationRepository = this._locationDao.value

    override fun getPdfMenuStandardDao(): PdfMenuRepository = this._pdfMenuStandardDao.value

    override fun getZonesDao(): LocalDao = this._zonesDao.value

    override fun getCartDao(): CartDao = this._cartDao.value

    override fun getDynamicTextDao(): DynamicTextRepository = this._dynamicTextDao.value

    /**
     * Deletes all rows in one transaction, so if any delete throws, endTransaction runs without
     * setTransactionSuccessful and every delete is rolled back.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        beginTransaction()
        try {
            // Keep this list the same as the tracker's in createInvalidationTracker; a table
            // missing here would keep its rows after clearAllTables.
            for (table in listOf("LocationDAO", "PdfMenuStandardDAO", "Hours", "Zones", "User", "UserDietDao", "CartItem", "CartIngredient", "CartItemGroup", "DynamicText")) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    // The schema delegate is a class of its own, so it reaches these protected members of
    // RoomDatabase through the owner.
    fun setOpenedDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
    }

    /**
     * Passes the opened database to RoomDatabase so the invalidation tracker can set up its
     * tracking on it.
     */
    fun initInvalidationTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    /**
     * Returns RoomDatabase's callback list, which is null when no callbacks were registered.
     */
    fun getCallbacks(): List<Callback>? = mCallbacks
}
