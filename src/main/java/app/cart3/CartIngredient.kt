package app.cart3

import android.os.Parcel
import android.os.Parcelable

/**
 * An ingredient entry of a cart item.
 *
 * @property id Identifier of the ingredient.
 * @property name Name of the ingredient.
 * @property qty Quantity of the ingredient.
 * @property price Price of the ingredient (defaults to 0).
 * @property inStock Whether the ingredient is in stock.
 * @property groupId ID of the ingredient group this belongs to.
 * @property sortOrder Sort order (defaults to 0).
 * @property dressingPlacement Placement of the dressing.
 * @property dressingAmount Amount of dressing.
 * @property displayName Display name of the ingredient.
 * @property preModifierId ID of an associated pre-modifier, if any.
 * @property isPreChecked Whether the ingredient is pre-checked.
 * @property appliedRewardsIds IDs of rewards applied to this ingredient.
 */
data class CartIngredient(
    @JvmField val id: String?,
    @JvmField val name: String?,
    val qty: Int?,
    val price: Int? = 0,
    val inStock: Boolean,
    val groupId: String,
    @JvmField val sortOrder: Int = 0,
    val dressingPlacement: String?,
    val dressingAmount: String?,
    val displayName: String? = null,
    val preModifierId: String? = null,
    val isPreChecked: Boolean = false,
    var appliedRewardsIds: List<Int>? = null,
) : Parcelable {
    // A favourite's options read the ingredient under these names; its pre-modifier goes as the option's group.
    val optionId: String? get() = id
    val optionName: String? get() = name
    val optionCount: Int? get() = qty
    val optionGroup: String? get() = preModifierId
    override fun describeContents(): Int = 0

    /**
     * The order must match kind 0 of ModelParcelCreator. For example, qty 2 with a null price
     * writes 1, 2, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        val qty = qty
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }
        // Price defaults to 0 but may still be null, so it also gets a presence flag.
        val price = price
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        // Booleans are written as 1 or 0. The reader treats any nonzero value as true.
        out.writeInt(if (inStock) 1 else 0)
        out.writeString(groupId)
        out.writeInt(sortOrder)
        out.writeString(dressingPlacement)
        out.writeString(dressingAmount)
        out.writeString(displayName)
        out.writeString(preModifierId)
        out.writeInt(if (isPreChecked) 1 else 0)
        // Reading the var property once means the null check and the writes see the same list.
        val appliedRewardsIds = appliedRewardsIds
        if (appliedRewardsIds == null) {
            out.writeInt(0)
        } else {
            // presence flag, then size, then the elements
            out.writeInt(1)
            // For example, [4, 9] is written as 1, 2, 4, 9.
            out.writeInt(appliedRewardsIds.size)
            val iterator = appliedRewardsIds.iterator()
            while (iterator.hasNext()) {
                out.writeInt(iterator.next())
            }
        }
    }

    companion object {
        /**
         * This cast holds only because kind 0 creates CartIngredient.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CartIngredient> =
            object : Parcelable.Creator<CartIngredient> {
                // Reads what writeToParcel writes, as kind 0 of ModelParcelCreator does.
                override fun createFromParcel(parcel: Parcel): CartIngredient {
                    fun readNullableInt() = if (parcel.readInt() == 0) null else parcel.readInt()
                    return CartIngredient(
                        parcel.readString(), parcel.readString(), readNullableInt(), readNullableInt(),
                        parcel.readInt() != 0, parcel.readString()!!, parcel.readInt(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() }
                    )
                }

                override fun newArray(size: Int): Array<CartIngredient?> = arrayOfNulls(size)
            }
    }
}
