/*
 * Holds one cart row for the screen and writes it to a Parcel and reads it back. Quantity, the
 * maximum-reached flag and the favorite flag are Compose MutableState objects, so the row can
 * change them in place and the UI recomposes. The alias getters only read the stored fields. The
 * var aliases rewardId and rewardPoints also write through to them. Whether a row has shown its
 * slide-in is kept outside the instance, in a companion set keyed by row id that every copy of the
 * row shares. writeToParcel and createFromParcel must keep the same field order.
 */
package app.cart3

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState as m0_2
import java.io.Serializable

/**
 * The constructor parameter order is the order in which CREATOR passes values read from the
 * Parcel. A new parameter needs a matching write and read at the same position in both.
 * menuItemQty and isMaxQtyReached are star-projected states, so their values come back as Any?.
 */
data class CartItemUIModel(
    val id: Int,
    val menuItemId: String,
    val menuItemName: String,
    val menuItemImage: String,
    val menuItemPrice: Double,
    val menuItemCalories: String,
    val menuItemQty: m0_2<*>,
    val isSimpleMenuItem: Boolean,
    val isCustomerCraft: Boolean,
    val isMaxQtyReached: m0_2<*>,
    val specialInstructions: String?,
    val errorMessage: String?,
    val isQuantityRequired: Boolean,
    val ingredientOptionList: List<CartIngredient>?,
    var isAddedToCartFromCYM: Boolean,
    val inStock: Boolean,
    val groupMinCountMap: Map<String, @JvmSuppressWildcards Serializable>?,
    val buildType: String?,
    val isAnimated: Boolean = false,
    val isFavorite: m0_2<Boolean>,
    var favoriteId: Int = -1,
    var hasAvailableRewards: Boolean,
    var hasItemsToApplyRewards: Boolean,
    var applicableRewards: List<Int>?,
    val appliedRewardIds: List<Int>? = null,
    val totalDiscount: Int = 0,
    var exchangePointsRewardId: Int?,
    var pointsToClaim: Int,
    var isRewardApplied: Boolean = false,
    val appliedRewardsCount: Int = 0
) : Parcelable {
    // The cart's use cases read these fields under other names.
    val rowId: Int get() = id
    val price: Double get() = menuItemPrice
    @Suppress("UNCHECKED_CAST")
    val qty: m0_2<Int> get() = menuItemQty as m0_2<Int>
    val applicableRewardIds: List<Int>? get() = appliedRewardIds
    val isCustomizable: Boolean get() = !isSimpleMenuItem
    val cartItemId: Int get() = id
    val itemId: String get() = menuItemId
    val options: List<CartIngredient>? get() = ingredientOptionList
    /**
     * The getter and setter go straight to exchangePointsRewardId, so the two names can never
     * disagree.
     */
    var rewardId: Int?
        get() = exchangePointsRewardId
        set(value) { exchangePointsRewardId = value }
    /**
     * Setting rewardPoints writes pointsToClaim, and reading it reads pointsToClaim.
     */
    var rewardPoints: Int
        get() = pointsToClaim
        set(value) { pointsToClaim = value }

    // The cart screen's row (app/cart2 CartItemContent, CartItemRow) reads the row under these names.
    /** A crafted row (added from craft-your-own) has its crafted count; the others pick a quantity. */
    val isQuantityEditable: Boolean get() = !isAddedToCartFromCYM
    /** The highest quantity offered: one more than now, unless the row has reached its maximum. */
    val maxQuantity: Int get() = qty.value + if (isMaxQtyReached.value == true) 0 else 1
    /**
     * A row not added from craft-your-own reports 0, whatever its quantity.
     */
    val craftedQuantity: Int get() = if (isAddedToCartFromCYM) qty.value else 0
    /** A reward can go on this row (a free extra), and the cart holds what it applies to. */
    val hasFreeExtra: Boolean get() = hasAvailableRewards
    val isFreeExtraApplicable: Boolean get() = hasItemsToApplyRewards
    val ingredients: List<CartIngredient>? get() = ingredientOptionList
    /** A row stored as animated slides in once when the cart shows it. */
    val isRecentlyAdded: Boolean get() = isAnimated
    /**
     * This is not stored in the row, so it is not part of equals, hashCode or the Parcel. It stays
     * the same across copy() because it depends only on id.
     */
    val hasAnimated: Boolean get() = rowId in shownRowIds
    /**
     * The no-argument copy() keeps every field. Its only effect is on the shared set, keyed by
     * rowId. Every row with the same id, including this one, then reports the new hasAnimated
     * value. A call naming hasAnimated resolves here, because the generated copy has no such
     * parameter.
     */
    fun copy(hasAnimated: Boolean): CartItemUIModel = copy().also { if (hasAnimated) shownRowIds.add(rowId) else shownRowIds.remove(rowId) }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.run {
        // Each write below must line up with a read at the same position in createFromParcel. Any
        // mismatch shifts every later field.
        writeInt(id)
        writeString(menuItemId)
        writeString(menuItemName)
        writeString(menuItemImage)
        writeDouble(menuItemPrice)
        writeString(menuItemCalories)
        writeValue(menuItemQty)
        // Booleans go out as 1 or 0. The reader treats any non-zero value as true.
        writeInt(if (isSimpleMenuItem) 1 else 0)
        writeInt(if (isCustomerCraft) 1 else 0)
        writeValue(isMaxQtyReached)
        writeString(specialInstructions)
        writeString(errorMessage)
        writeInt(if (isQuantityRequired) 1 else 0)
        // A nullable list is written as a flag, then the size, then the items. This keeps null
        // apart from an empty list: null writes 0, and empty writes 1 followed by 0.
        if (ingredientOptionList == null) {
            writeInt(0)
        } else {
            val listSize = ingredientOptionList.size
            writeInt(1)
            writeInt(listSize)
            // Each ingredient writes its own fields. The reader rebuilds it with
            // CartIngredient.CREATOR at the same point.
            ingredientOptionList.forEach { item ->
                item.writeToParcel(this, flags)
            }
        }
        writeInt(if (isAddedToCartFromCYM) 1 else 0)
        writeInt(if (inStock) 1 else 0)
        if (groupMinCountMap == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(groupMinCountMap.size)
            for ((key, value) in groupMinCountMap) {
                writeString(key)
                // Values go through Java serialization, and the reader casts each one back to
                // Serializable.
                writeSerializable(value)
            }
        }
        writeString(buildType)
        writeInt(if (isAnimated) 1 else 0)
        writeValue(isFavorite)
        writeInt(favoriteId)
        writeInt(if (hasAvailableRewards) 1 else 0)
        writeInt(if (hasItemsToApplyRewards) 1 else 0)
        if (applicableRewards == null) {
            writeInt(0)
        } else {
            // applicableRewards is a var, so Kotlin cannot smart-cast it after the null check.
            // That is why the ?. and ?: 0 are needed here.
            val listSize = applicableRewards?.size ?: 0
            writeInt(1)
            writeInt(listSize)
            applicableRewards?.forEach { item ->
                writeInt(item)
            }
        }
        if (appliedRewardIds == null) {
            writeInt(0)
        } else {
            val listSize = appliedRewardIds?.size ?: 0
            writeInt(1)
            writeInt(listSize)
            appliedRewardIds?.forEach { item ->
                writeInt(item)
            }
        }
        writeInt(totalDiscount)
        // A nullable Int is written as a presence flag followed by the value.
        if (exchangePointsRewardId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(exchangePointsRewardId ?: 0)
        }
        writeInt(pointsToClaim)
        writeInt(if (isRewardApplied) 1 else 0)
        writeInt(appliedRewardsCount)
    }

    companion object {
        /** The rows whose slide-in the cart has shown since the app started. */
        private val shownRowIds: MutableSet<Int> = java.util.Collections.synchronizedSet(mutableSetOf())

        @JvmField
        val CREATOR: Parcelable.Creator<CartItemUIModel> = object : Parcelable.Creator<CartItemUIModel> {
            override fun createFromParcel(source: Parcel): CartItemUIModel = source.run {
                CartItemUIModel(
                    readInt(),
                    readString() ?: "",
                    readString() ?: "",
                    readString() ?: "",
                    readDouble(),
                    readString() ?: "",
                    readValue(m0_2::class.java.classLoader) as m0_2<*>,
                    readInt() != 0,
                    readInt() != 0,
                    readValue(m0_2::class.java.classLoader) as m0_2<*>,
                    readString(),
                    readString(),
                    readInt() != 0,
                    if (readInt() == 0) null else ArrayList<CartIngredient>().apply {
                        // The size is read once, after the presence flag, when the range is built.
                        // For example, the sequence 1, 2, ingredient, ingredient yields a list of
                        // two.
                        for (index in 0 until readInt()) {
                            val item = CartIngredient.CREATOR.createFromParcel(source)
                            add(item)
                        }
                    },
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else linkedMapOf<String, Serializable>().apply {
                        for (index in 0 until readInt()) {
                            // A null key read back becomes an empty string.
                            put(readString() ?: "", readSerializable() as Serializable)
                        }
                    },
                    readString(),
                    readInt() != 0,
                    @Suppress("UNCHECKED_CAST") (readValue(m0_2::class.java.classLoader) as m0_2<Boolean>),
                    readInt(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else mutableListOf<Int>().apply {
                        for (index in 0 until readInt()) {
                            val item = readInt()
                            add(item)
                        }
                    },
                    if (readInt() == 0) null else mutableListOf<Int>().apply {
                        for (index in 0 until readInt()) {
                            val item = readInt()
                            add(item)
                        }
                    },
                    readInt(),
                    if (readInt() == 0) null else readInt(),
                    readInt(),
                    readInt() != 0,
                    readInt()
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<CartItemUIModel?> = arrayOfNulls(size)
        }
    }
}
