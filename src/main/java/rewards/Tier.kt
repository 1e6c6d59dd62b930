/*
 * Gson-mapped tier record whose fields are all nullable, so a missing JSON key leaves a null
 * instead of failing. It is Parcelable so it can travel in an Intent or Bundle.
 */
package rewards

import android.os.Parcelable
import app.model2.Image
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor's thirteen properties only.
 */
@Parcelize
data class Tier(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("current_description")
    val currentDescription: String?,
    @SerializedName("upcoming_description")
    val upcomingDescription: String?,
    @SerializedName("benefits")
    val benefits: List<Benefits>?,
    @SerializedName("points_per_dollar")
    val pointsPerDollar: Int?,
    @SerializedName("created_at")
    val createdAt: Int?,
    @SerializedName("updated_at")
    val updatedAt: Int?,
    @SerializedName("image")
    val image: Image?
): Parcelable {
    /**
     * Passes null for the first twelve fields but a new Image() for image, so an instance built
     * here never starts with a null image.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null,Image())
}
