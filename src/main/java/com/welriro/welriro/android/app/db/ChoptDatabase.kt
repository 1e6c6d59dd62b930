/*
 * Declares the Room database: abstract getters for each repository or DAO that the concrete
 * subclass supplies, and three migrations that chain the schema from version 9 to 12.
 */
package com.welriro.welriro.android.app.db

import androidx.room.RoomDatabase
import app.cart.dao.CartRepository as CartDao
import app.cart.dao.CartRepository
import local.LocalDao
import repository.DynamicTextRepository
import repository.HoursRepository
import repository.LocationRepository
import repository.PdfMenuRepository
import schema.Migration10To11
import schema.Migration11To12
import schema.Migration9To10

abstract class ChoptDatabase : RoomDatabase() {
    /**
     * getUserDietDao and getCartDao both return CartRepository, since CartDao is only an import
     * alias for that class.
     */
    abstract fun getUserDietDao(): CartRepository?
    abstract fun getHoursDao(): HoursRepository?
    abstract fun getLocationDao(): LocationRepository?
    abstract fun getPdfMenuStandardDao(): PdfMenuRepository?
    abstract fun getZonesDao(): LocalDao?
    abstract fun getCartDao(): CartDao?
    abstract fun getDynamicTextDao(): DynamicTextRepository?

    /** The LocalDao, as the view-model component's bindings ask for it. */
    fun localDao(): LocalDao? = getZonesDao()
    /**
     * Each migration is built with its start and end versions, so a version 9 database reaches 12
     * through all three in turn.
     */
    companion object {
        @JvmField
        val MIGRATION_9_10 = Migration9To10(9, 10)
        @JvmField
        val MIGRATION_10_11 = Migration10To11(10, 11)
        @JvmField
        val MIGRATION_11_12 = Migration11To12(11, 12)
    }
}
