/*
 * Carries one location instruction between screens by hand-written Parcelable code. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order. isSelected is written and
 * read on its own, so a toggled choice survives the round trip instead of falling back to
 * isPrechecked.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One delivery or pickup instruction of a location; isSelected starts from isPrechecked and is
 * toggled by the user.
 */
data class InstructionUiModel(
    val id: Int = -1,
    val name: String = "",
    val key: String = "",
    val label: String = "",
    val isAvailable: Boolean = false,
    val isPrechecked: Boolean = false,
    var isSelected: Boolean = isPrechecked,
) : Parcelable {

    /**
     * There are no file descriptors among the fields, so no special contents are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here must match the constructor arguments in createFromParcel; adding a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(label)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as "!= 0".
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isPrechecked) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<InstructionUiModel> {
        override fun createFromParcel(parcel: Parcel): InstructionUiModel {
            // The fields are read positionally. The !! holds because writeToParcel only writes
            // non-null Strings.
            return InstructionUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Fills the array with nulls; the framework fills the entries.
         */
        override fun newArray(size: Int): Array<InstructionUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstructionUiModel> = Creator()
    }
}
