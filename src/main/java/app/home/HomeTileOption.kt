package app.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One option (ingredient) of a home tile's item, as the tile's option_ids list gives it; the cart
 * item built from the tile takes one ingredient of each.
 */
data class HomeTileOption(
  @SerializedName("id") val id: String = "",
  @SerializedName("name") val name: String = ""
) : Parcelable {
  constructor(parcel: Parcel) : this(parcel.readString().orEmpty(), parcel.readString().orEmpty())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<HomeTileOption> {
      override fun createFromParcel(parcel: Parcel) = HomeTileOption(parcel)

      override fun newArray(size: Int) = arrayOfNulls<HomeTileOption>(size)
    }
  }
}

/** The tile option under the names the tile models and the home view model give it. */
typealias ItemOption = HomeTileOption
typealias HomeOptionItem = HomeTileOption
