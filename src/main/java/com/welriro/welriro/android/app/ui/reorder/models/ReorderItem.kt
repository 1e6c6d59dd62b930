/*
 * Holds one previously ordered item as Gson decodes it from JSON using the SerializedName keys,
 * and makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * the two must always change together. Nullable Ints, the nested ItemSubtotal and the options list
 * each carry a leading presence int, while strings rely on Parcel's own null handling. The
 * companion CREATOR hands the Creator to the framework.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class ReorderItem(
    @SerializedName("id") var internalId: Int? = null,
    @SerializedName("category_internal_id") var categoryInternalId: Int? = null,
    @SerializedName("category_type")var category_type: String? = null,
    @SerializedName("category_name")var categoryName: String? = null,
    @SerializedName("category_sort")var categorySort: Int? = null,
    @SerializedName("item_internal_id") var itemInternalId: Int? = null,
    @SerializedName("item_build")var item_build: String? = null,
    @SerializedName("item_name")var itemName: String? = null,
    @SerializedName("item_description")var itemDescription: String? = null,
    @SerializedName("item_large_app_image") var itemImage: String? = null,
    @SerializedName("item_thumbnail_image") var itemThumbnailImage: String? = null,
    @SerializedName("item_menu_image") var itemMenuImage: String? = null,
    @SerializedName("item_subtotal") var itemSubtotal: ItemSubtotal? = null,
    @SerializedName("item_qty") var itemQty: Int? = null,
    @SerializedName("item_calories") var itemCalories: Int? = null,
    @SerializedName("item_sort") var itemSort: Int? = null,
    @SerializedName("item_requests") var itemRequests: String? = null,
    @SerializedName("options") var options: MutableList<Option>? = null,
) : Parcelable {

    // Nullable values are preceded by a flag: 0 for null, 1 for a present value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, internalId = 42 writes 1 and then 42, while null writes only 0, so the
        // reader consumes one int or two.
        if (this.internalId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.internalId!!)
        }
        if (this.categoryInternalId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.categoryInternalId!!)
        }
        // writeString accepts null itself, so strings need no presence flag.
        parcel.writeString(this.category_type)
        parcel.writeString(this.categoryName)
        if (this.categorySort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.categorySort!!)
        }
        if (this.itemInternalId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.itemInternalId!!)
        }
        parcel.writeString(this.item_build)
        parcel.writeString(this.itemName)
        parcel.writeString(this.itemDescription)
        parcel.writeString(this.itemImage)
        parcel.writeString(this.itemThumbnailImage)
        parcel.writeString(this.itemMenuImage)
        // The subtotal writes its own data into this same parcel after the flag, and the reader
        // reads it back with parcelableCreator<ItemSubtotal>(), so that class's layout must match
        // what it writes here.
        if (this.itemSubtotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.itemSubtotal!!.writeToParcel(parcel, flags)
        }
        if (this.itemQty == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.itemQty!!)
        }
        if (this.itemCalories == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.itemCalories!!)
        }
        if (this.itemSort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(this.itemSort!!)
        }
        parcel.writeString(this.itemRequests)
        // The list is written as a flag, a count, then each Option in order. For example, two
        // options give 1, 2 and then both entries, and an empty list writes 1, 0 and reads back as
        // an empty list rather than null.
        if (this.options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.options!!.size)
            this.options!!.forEach { o -> o.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Nothing written here is a file descriptor, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each readInt().let consumes one presence flag and reads the value only when that flag is
     * nonzero, mirroring writeToParcel step by step.
     */
    class Creator : Parcelable.Creator<ReorderItem> {
        override fun createFromParcel(parcel: Parcel): ReorderItem {
            return ReorderItem(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<ItemSubtotal>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { present ->
                    if (present == 0) null else {
                        // The count written before the entries decides how many Option records are
                        // read, each by Option.CREATOR from the current parcel position.
                        val size = parcel.readInt()
                        val list = ArrayList<Option>(size)
                        var i = 0
                        while (i != size) {
                            list.add(Option.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        list
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator when arrays of this type are unparcelled, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<ReorderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReorderItem> = Creator()
    }
}
