/*
 * Models a past order for the reorder screen and turns its items into short display text. Order
 * carries the order's details and flattens itself into an Android Parcel; the nested Creator
 * rebuilds it by reading the same fields back in the same order, so the two methods must change
 * together. getOrderItems builds one label per item, using the private isOrderItemModified check
 * to tag items that have changed options. itemListString joins those labels and caps the list
 * using the companion constants.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import api.model.DeliveryAddress
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.welriro.welriro.android.app.ui.location.models.ServiceType

/**
 * Most fields default to empty strings or null, so only serviceType must be given when
 * constructing.
 */
data class Order(
    val locationId: Long = 0L,
    val placedAt: String = "",
    val placedAtUnformatted: String = "",
    val serviceType: ServiceType,
    val address: DeliveryAddress? = null,
    val location: Location? = null,
    val items: List<ReorderItem>? = null,
    val deliveredAtDate: String = "",
    val deliveredAtTime: String = "",
    val price: Double? = null,
    val isScheduled: Boolean = false,
    val subTotalValue: String? = null,
    val taxValue: String? = null,
    val tipValue: String? = null,
    val totalValue: String? = null,
    val creditValue: String? = null,
    val promoCodeValue: String? = null,
    val birthdayRewardsValue: String? = null,
    val loyaltyValue: String? = null,
    val deliveryFeeValue: String? = null,
    val paymentType: String? = null,
    val paymentLast4Digits: String? = null,
    val note: String? = null,
    val expectedAt: String = "",
    val expectedAtFormatted: String = "",
    val orderId: String = "",
    val isToday: Boolean = false
) : Parcelable {

    /**
     * Each value written here is read back by Creator.createFromParcel in the same position, so
     * adding, removing or reordering a field means editing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(locationId)
        parcel.writeString(placedAt)
        parcel.writeString(placedAtUnformatted)
        parcel.writeString(serviceType.name)
        parcel.writeSerializable(address)
        // Nullable objects are preceded by an int flag, 0 for null and 1 for present, which the
        // reader checks before reading the object.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        // A present list is written as the flag 1, then its size, then each item, so the reader
        // knows how many items to read.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(deliveredAtDate)
        parcel.writeString(deliveredAtTime)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        // Booleans are stored as 1 or 0 and read back as true when the value is not 0.
        parcel.writeInt(if (isScheduled) 1 else 0)
        parcel.writeString(subTotalValue)
        parcel.writeString(taxValue)
        parcel.writeString(tipValue)
        parcel.writeString(totalValue)
        parcel.writeString(creditValue)
        parcel.writeString(promoCodeValue)
        parcel.writeString(birthdayRewardsValue)
        parcel.writeString(loyaltyValue)
        parcel.writeString(deliveryFeeValue)
        parcel.writeString(paymentType)
        parcel.writeString(paymentLast4Digits)
        parcel.writeString(note)
        parcel.writeString(expectedAt)
        parcel.writeString(expectedAtFormatted)
        parcel.writeString(orderId)
        parcel.writeInt(if (isToday) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds one label per item and skips any item whose name is null. For "Burger" with quantity
     * 3 the label is "3x Burger", or "3x Burger (Your Way)" if it was modified. A quantity of 1 or
     * null gives just "Burger".
     */
    public fun getOrderItems(): List<String> {
        val items: ArrayList<String> = ArrayList()
        itemsCheck@for (i in this.items.orEmpty()) {
            val itemName = i.itemName ?: continue@itemsCheck

            val builder = StringBuilder()

            val isMod = i.isOrderItemModified()
            // Modified items get the quantity prefix before the name is appended. Unmodified items
            // get it by inserting at index 0 further down, so both paths end up with the same
            // prefix.
            if (isMod && i.itemQty != null && (i.itemQty ?: 0) > 1) {
                builder.append("%dx ".format(i.itemQty))
            }

            builder.append(itemName)
            if (isMod) {
                builder.append(YOUR_WAY_TAG)
                items.add(builder.toString())
                continue@itemsCheck
            }

            val itemQty = i.itemQty ?: 0
            if (itemQty > 1) {
                builder.insert(0, "%dx ".format(i.itemQty))
            }
            items.add(builder.toString())
        }
        return items
    }

    // Check whether there is any Modifiers changes to this product item
    // If any changes then return true else false
    private fun ReorderItem.isOrderItemModified(): Boolean {
        // Only standard items are checked for modifier changes
        if (item_build != "standard") {
            // Any build other than "standard" is treated as unmodified.
            return false
        }
        // Get option list into collection
        return options?.filter { it.optionInternalId.toString() != "30001" && it.optionInternalId.toString() != "30000" } // Skip these two options
            ?.filter {
                // Once the two excluded option ids are filtered out, an option counts as a change
                // when it isn't pre-checked or its quantity isn't 1. With no options at all, the
                // result is false.
                it.optionPreChecked != 1 || it.optionQty != 1
            }?.isNotEmpty() ?: false
    }

    /**
     * When there are more than END_INDEX labels, only the first four are shown, followed by a
     * count of the rest. For example, six labels give four lines and then "+ 2 more items". Only
     * the plain text is returned.
     */
    val itemListString: String
        get() {
            val orderItems = getOrderItems()

            if (orderItems.size > (END_INDEX)) {
                val orderItemsString = orderItems.subList(START_INDEX, END_INDEX).joinToString("\n")
                val restOfOrderItems = "${(orderItems.size - END_INDEX)} $MORE_TEXT"

                return buildAnnotatedString {
                    append(orderItemsString)
                    append("\n+ ")
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                        append(restOfOrderItems)
                    }
                }.text
            }
            return orderItems.joinToString("\n")
        }

    /**
     * Rebuilds an Order by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val locationId = parcel.readLong()
            val placedAt = parcel.readString()!!
            val placedAtUnformatted = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the stored name matches no ServiceType
            // constant.
            val serviceType = ServiceType.valueOf(parcel.readString()!!)
            val address = parcel.readSerializable() as DeliveryAddress?
            val location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
            // Mirrors the writer: it reads the presence flag, then the count, then exactly that
            // many items.
            val items: ArrayList<ReorderItem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<ReorderItem>(count)
                for (index in 0 until count) {
                    list.add(ReorderItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val deliveredAtDate = parcel.readString()!!
            val deliveredAtTime = parcel.readString()!!
            val price = if (parcel.readInt() != 0) parcel.readDouble() else null
            val isScheduled = parcel.readInt() != 0
            // The remaining strings and the final flag are read inline, relying on Kotlin
            // evaluating arguments left to right, which matches the write order from subTotalValue
            // through isToday.
            return Order(
                locationId,
                placedAt,
                placedAtUnformatted,
                serviceType,
                address,
                location,
                items,
                deliveredAtDate,
                deliveredAtTime,
                price,
                isScheduled,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator for creating arrays of this type.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val START_INDEX = 0
        const val END_INDEX = 4
        const val MORE_TEXT = "more items"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()

        const val YOUR_WAY_TAG = " (Your Way)"
    }

}
