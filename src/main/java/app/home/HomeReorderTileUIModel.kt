package app.home

import app.cart3.CartItemUIModel
import android.os.Parcel
import android.os.Parcelable
import com.welriro.welriro.android.app.ui.reorder.models.Order

/**
 * Data class representing a reorder tile displayed on the home screen.
 *
 * @property items    Cart items included in the tile.
 * @property order    Associated order details.
 * @property orderDate Date of the order.
 * @property bgImage  Background image of the tile.
 */
data class HomeReorderTileUIModel(
  val items: List<CartItemUIModel>,
  val order: Order,
  val orderDate: String,
  val bgImage: Int
): Parcelable{
  /**
   * The list is read as a count followed by that many items, so an empty list round-trips as a
   * single zero.
   */
  constructor(parcel: Parcel): this(
    items = List(parcel.readInt()) { CartItemUIModel.CREATOR.createFromParcel(parcel) },
    order = Order.CREATOR.createFromParcel(parcel),
    orderDate = parcel.readString()!!,
    bgImage = parcel.readInt()
  )

  /**
   * Writes must match the constructor's reads: item count, items, order, date, image.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(items.size)
    items.forEach {
      it.writeToParcel(parcel, flags)
    }
    order.writeToParcel(parcel, flags)
    parcel.writeString(orderDate)
    parcel.writeInt(bgImage)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<HomeReorderTileUIModel> {
    override fun createFromParcel(parcel: Parcel): HomeReorderTileUIModel {
      return HomeReorderTileUIModel(parcel)
    }

    override fun newArray(size: Int): Array<HomeReorderTileUIModel?> {
      return arrayOfNulls(size)
    }
  }
}
