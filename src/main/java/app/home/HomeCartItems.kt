package app.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class holding details for a single cart item in the home screen.
 *
 * @property itemId            Unique identifier of the item.
 * @property itemName          Display name of the item.
 * @property itemImage         Image of the item.
 * @property itemPrice         Price of the item.
 * @property itemCalories      Calorie description.
 */
data class HomeCartItems(
  val itemPrice: Int,
  val itemId: String,
  val itemName: String,
  val itemImage: String,
  val itemCalories: String,
): Parcelable{
  /**
   * Reads fields in the order writeToParcel writes them, not in constructor order, so both must
   * change together. A null string read here throws on !!.
   */
  constructor(parcel: Parcel): this(
    itemId = parcel.readString()!!,
    itemName = parcel.readString()!!,
    itemImage = parcel.readString()!!,
    itemPrice = parcel.readInt(),
    itemCalories = parcel.readString()!!
  ){}

  /**
   * Writes id, name, image, price, calories; the constructor above reads back this exact sequence.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(itemId)
    dest.writeString(itemName)
    dest.writeString(itemImage)
    dest.writeInt(itemPrice)
    dest.writeString(itemCalories)
  }

  override fun describeContents() = 0

  // The price comes first in the constructor, but is listed after the image here.
  override fun toString(): String =
    "HomeCartItems(itemId=$itemId, itemName=$itemName, itemImage=$itemImage, itemPrice=$itemPrice, itemCalories=$itemCalories)"

  /**
   * Covers the same five fields that data class equality compares, so equal items hash alike. Int
   * arithmetic wraps on overflow.
   */
  override fun hashCode(): Int {
    var result = itemId.hashCode()
    result = 31 * result + itemName.hashCode()
    result = 31 * result + itemImage.hashCode()
    result = 31 * result + itemPrice
    result = 31 * result + itemCalories.hashCode()
    return result
  }

  companion object CREATOR : Parcelable.Creator<HomeCartItems>{
    override fun createFromParcel(parcel: Parcel) :HomeCartItems {
      return HomeCartItems(parcel)
    }
    override fun newArray(size: Int): Array<HomeCartItems?> {
      return arrayOfNulls(size)
    }
  }
}
