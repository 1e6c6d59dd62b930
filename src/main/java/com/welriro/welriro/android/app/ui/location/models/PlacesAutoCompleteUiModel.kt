/*
 * Holds one place suggestion and lets it be passed through an Android Parcel. writeToParcel puts
 * the four strings in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order to rebuild an equal model, so the two methods must change together.
 */
package com.welriro.welriro.android.app.ui.location.models

import android.os.Parcel
import android.os.Parcelable

data class PlacesAutoCompleteUiModel(val placeID: String,
                                     val fullAddress: String,
                                     val primaryText: String,
                                     val secondaryText: String) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel; swapping two writes
        // would silently swap those values after unparcelling.
        parcel.writeString(placeID)
        parcel.writeString(fullAddress)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlacesAutoCompleteUiModel> {
        override fun createFromParcel(parcel: Parcel): PlacesAutoCompleteUiModel {
            // Each `!!` throws if the parcel holds a null string, so every field must be non-null
            // when written.
            return PlacesAutoCompleteUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlacesAutoCompleteUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
