/*
 * Holds the non-null data the home screen UI uses for each tile and carries it between Android
 * components as a Parcel. The secondary constructor rebuilds an instance by reading values in
 * exactly the order writeToParcel writes them, so the two form one fixed layout. Each ItemOption
 * and both HomeTileBackground values write and read their own stretch of the same parcel at their
 * place in that order. The companion CREATOR is what Android calls to rebuild instances.
 */
package app.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable data class used by the UI layer for each home screen tile.
 */
data class HomeTileUIModel(
  val id: Int,
  val title: String,
  val description: String,
  val textAlignment: String,
  val ctaNav: String,
  val ctaText: String,
  val ctaLink: String,
  val sortOrder: Int,
  val categoryId: String,
  val itemId: String,
  val itemName: String,
  val itemImage: String,
  val itemPrice: Int,
  val itemCalories: String,
  val optionIds: List<ItemOption>,
  val isEnabled: Int,
  val background: HomeTileBackground,
  val serviceType: String,
  val navInstructionLocationBrowsing: String,
  val navInstructionConfirmLocation: String,
  val builderImage: HomeTileBackground,
  val brazeId: String="",
  val isBrazeCard: Boolean = false,
  val isIconLight: Boolean = false
): Parcelable{
  /**
   * Any reordered or added field must change here and in writeToParcel together, or every later
   * read takes the wrong value. Each !! throws if a string slot holds null, and writeToParcel only
   * writes non-null strings.
   */
  constructor(parcel: Parcel): this(
    id = parcel.readInt(),
    title = parcel.readString()!!,
    description = parcel.readString()!!,
    textAlignment = parcel.readString()!!,
    ctaNav = parcel.readString()!!,
    ctaText = parcel.readString()!!,
    ctaLink = parcel.readString()!!,
    sortOrder = parcel.readInt(),
    categoryId = parcel.readString()!!,
    itemId = parcel.readString()!!,
    itemName = parcel.readString()!!,
    itemImage = parcel.readString()!!,
    itemPrice = parcel.readInt(),
    itemCalories = parcel.readString()!!,
    optionIds = List(parcel.readInt()) { ItemOption.CREATOR.createFromParcel(parcel) },
    isEnabled = parcel.readInt(),
    background = HomeTileBackground.CREATOR.createFromParcel(parcel),
    serviceType = parcel.readString()!!,
    navInstructionLocationBrowsing = parcel.readString()!!,
    navInstructionConfirmLocation = parcel.readString()!!,
    builderImage = HomeTileBackground.CREATOR.createFromParcel(parcel),
    brazeId = parcel.readString()!!,
    isBrazeCard = if(parcel.readInt() == 1) true else false,
    isIconLight = if(parcel.readInt() == 1) true else false
  ){
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeInt(id)
      writeString(title)
      writeString(description)
      writeString(textAlignment)
      writeString(ctaNav)
      writeString(ctaText)
      writeString(ctaLink)
      writeInt(sortOrder)
      writeString(categoryId)
      writeString(itemId)
      writeString(itemName)
      writeString(itemImage)
      writeInt(itemPrice)
      writeString(itemCalories)
      // The count tells the constructor how many ItemOption entries to read with List(size); for
      // example, two options write 2 and then both entries back to back.
      writeInt(optionIds.size)
      optionIds.forEach {
        it.writeToParcel(parcel, flags)
      }
      writeInt(isEnabled)
      // HomeTileBackground writes a 0 or 1 flag before each nullable number, so this block's
      // length varies, and builderImage must follow it directly.
      background.writeToParcel(parcel, flags)
      writeString(serviceType)
      writeString(navInstructionLocationBrowsing)
      writeString(navInstructionConfirmLocation)
      builderImage.writeToParcel(parcel, flags)
      writeString(brazeId)
      // Booleans are stored as 1 or 0, and the constructor treats only 1 as true.
      writeInt(if(isBrazeCard) 1 else 0)
      writeInt(if(isIconLight) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeTileUIModel> {
    override fun createFromParcel(parcel: Parcel): HomeTileUIModel {
      return HomeTileUIModel(parcel)
    }

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int): Array<HomeTileUIModel?> {
      return arrayOfNulls(size)
    }
  }
}
