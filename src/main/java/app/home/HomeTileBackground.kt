package app.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable data class holding background image metadata for a home tile.
 *
 * @property id         Identifier.
 * @property s3Folder   S3 folder.
 * @property s3Key      S3 object key.
 * @property ext        File extension of the background image.
 * @property link       Link to the background image.
 * @property alt        Alt text for accessibility.
 * @property createdAt  Timestamp of creation.
 * @property updatedAt  Timestamp of last update.
 */
data class HomeTileBackground(
  @SerializedName("id") val id: Int? = null,
  @SerializedName("s3_folder") val s3Folder: String? = null,
  @SerializedName("s3_key") val s3Key: String? = null,
  @SerializedName("ext") val ext: String? = null,
  @SerializedName("link") val link: String? = null,
  @SerializedName("alt") val alt: String? = null,
  @SerializedName("created_at") val createdAt: Long? = null,
  @SerializedName("updated_at") val updatedAt: Long? = null
): Parcelable {
  /** The background image's link, as the home tile pager reads it (HomePagerItemLambda). */
  val value: String? get() = link

  /**
   * Each nullable number is preceded by a presence flag: zero yields null, and any other value
   * means the number follows. Arguments are evaluated left to right, so reads follow the write
   * order. For example, id = 5 is read as 1 then 5, and a null id as a single 0.
   */
  constructor(parcel: Parcel) : this(
    if(parcel.readInt() == 0) null else parcel.readInt(),
    s3Folder = parcel.readString(),
    s3Key = parcel.readString(),
    ext = parcel.readString(),
    link = parcel.readString(),
    alt = parcel.readString(),
    createdAt = if(parcel.readInt() == 0) null else parcel.readLong(),
    updatedAt = if(parcel.readInt() == 0) null else parcel.readLong()
  )

  /**
   * writeString carries null by itself, so only the numeric fields need the 0/1 flag.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      if(id == null){
        writeInt(0)
      }else{
        writeInt(1)
        writeInt(id)
      }
      writeString(s3Folder)
      writeString(s3Key)
      writeString(ext)
      writeString(link)
      writeString(alt)
      if(createdAt == null){
        writeInt(0)
      }else{
        writeInt(1)
        writeLong(createdAt)
      }
      if(updatedAt == null){
        writeInt(0)
      }else{
        writeInt(1)
        writeLong(updatedAt)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeTileBackground> {
    override fun createFromParcel(parcel: Parcel): HomeTileBackground {
      return HomeTileBackground(parcel)
    }

    override fun newArray(size: Int): Array<HomeTileBackground?> {
      return arrayOfNulls(size)
    }
  }
}
