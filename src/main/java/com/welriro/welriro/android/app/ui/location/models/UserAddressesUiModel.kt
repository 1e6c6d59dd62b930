/*
 * Represents a saved address that moves between screens as a hand-parceled object and builds
 * display lines from its parts. For example, address1 "12 Oak St", empty address2, city "Ames",
 * state "IA" and zip "50010" give the display line "12 Oak St, Ames, IA 50010". When state and zip
 * are both empty, "$state $zip".trim() is empty and is dropped like any other blank part.
 * lastOrderDate and isSelected are mutable, and both are parceled, so updates made on one screen
 * reach the next.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved delivery address of the user. The server's addressId is read as id by the screens.
 * lastOrderDate is filled in when the address matches the latest order.
 */
data class UserAddressesUiModel(
    val addressId: Int = -1,
    val name: String = "",
    val company: String = "",
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val deliveryInstruction: String = "",
    val isDefault: Boolean = false,
    val isDefaultCheckPassed: Boolean = false,
    val fullAddress: String = "",
    val formattedAddress: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val formattedDate: String = "",
    var lastOrderDate: String = "",
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Just another name for addressId, so the default -1 also marks an address without a server
     * id.
     */
    val id: Int get() = addressId

    /** Street lines, as geocoding and the address rows take them. */
    val formattedAddress1: String
        get() = listOf(address1, address2).filter { it.isNotBlank() }.joinToString(", ")

    /** City, state and zip. */
    val formattedAddress2: String
        get() = formattedAddress.ifEmpty { "$city, $state $zip" }

    /** Street, city, state and zip on one line, as the address lists sort and show it. */
    val displayLongAddress: String
        get() = listOf(address1, address2, city, "$state $zip".trim()).filter { it.isNotBlank() }
            .joinToString(", ")

    /**
     * None of the fields is a file descriptor, so nothing special is reported.
     */
    override fun describeContents(): Int = 0

    /**
     * These writes must follow the constructor's parameter order exactly, because createFromParcel
     * reads the values back by position. Adding, removing or reordering a field means changing
     * both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeString(name)
        parcel.writeString(company)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(deliveryInstruction)
        // Each Boolean is written as 1 or 0 and comes back true for any non-zero int.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isDefaultCheckPassed) 1 else 0)
        parcel.writeString(fullAddress)
        parcel.writeString(formattedAddress)
        // The timestamps are written as longs and must be read with readLong, not readInt.
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(formattedDate)
        parcel.writeString(lastOrderDate)
        // Writing the mutable isSelected keeps a selection made on one screen when the model is
        // passed to the next.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserAddressesUiModel> {
        override fun createFromParcel(parcel: Parcel): UserAddressesUiModel {
            // The !! holds because every String field is non-null and was written with
            // writeString.
            return UserAddressesUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserAddressesUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddressesUiModel> = Creator()
    }
}
