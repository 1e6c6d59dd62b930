/*
 * A parcelable, Gson-mapped image record: its id, storage folder and key, extension, link, alt
 * text and creation and update stamps, all nullable.
 */
package app.model2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("s3_folder")
	val s3Folder: String? = null,

	@field:SerializedName("created_at")
	val createdAt: Int? = null,

	@field:SerializedName("s3_key")
	val s3Key: String? = null,

	@field:SerializedName("ext")
	val ext: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: Int? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("alt")
	val alt: String? = null
) : Parcelable
