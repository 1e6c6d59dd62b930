/*
 * Holds one menu option that Gson fills from JSON through the @SerializedName keys, and can be
 * written to and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel work
 * as a pair. The reader pulls values in exactly the order the writer pushed them. Each nullable
 * Int, and the nested PreModifier, is preceded by an int presence flag.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isDressing is the only property without a default, so Kotlin callers must always pass it.
 * groupSort is a String here while optionSort is an Int.
 */
data class Option(
    @SerializedName("group_internal_id") var groupInternalId: String? = null,
    @SerializedName("group_name") var groupName: String? = null,
    @SerializedName("group_sort") var groupSort: String? = null,
    @SerializedName("option_internal_id") var optionInternalId: Int? = null,
    @SerializedName("option_name") var option_name: String? = null,
    @SerializedName("option_display_name") var optionDisplayName: String? = null,
    @SerializedName("option_app_display_name") var optionAppDisplayName: String? = null,
    @SerializedName("option_description") var optionDescription: String? = null,
    @SerializedName("option_image") var optionImage: String? = null,
    @SerializedName("option_prechecked") var optionPreChecked: Int? = null,
    @SerializedName("option_qty") var optionQty: Int? = null,
    @SerializedName("option_sort") var optionSort: Int? = null,
    @SerializedName("is_dressing") val isDressing: Boolean,
    @SerializedName("pre_modifier") var preModifier: PreModifier? = null
) : Parcelable {

    /**
     * Fields are written in constructor order. Reordering them, or adding a field here, must be
     * mirrored in createFromParcel, or every later value is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupInternalId)
        parcel.writeString(groupName)
        parcel.writeString(groupSort)
        // Nullable ints are written as a presence flag followed by the value
        val optionInternalId = this.optionInternalId
        if (optionInternalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionInternalId)
        }
        // Strings need no flag, because Parcel.writeString accepts null and readString returns it.
        parcel.writeString(option_name)
        parcel.writeString(optionDisplayName)
        parcel.writeString(optionAppDisplayName)
        parcel.writeString(optionDescription)
        parcel.writeString(optionImage)
        val optionPreChecked = this.optionPreChecked
        if (optionPreChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionPreChecked)
        }
        val optionQty = this.optionQty
        if (optionQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionQty)
        }
        val optionSort = this.optionSort
        if (optionSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionSort)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isDressing) 1 else 0)
        // After the flag, the nested object writes its own fields inline. The reader hands the
        // parcel to PreModifier.CREATOR at the same point, so both must consume the same sequence.
        if (preModifier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preModifier!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Option> {
        /**
         * Arguments are positional and follow the constructor's order. Each flag-then-value
         * expression consumes one int when the flag is 0 and two otherwise. For example, optionQty
         * = 5 was written as 1, 5 and reads back as 5, while null was written as a lone 0 and
         * reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { it != 0 },
                if (parcel.readInt() != 0)
                    PreModifier.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
