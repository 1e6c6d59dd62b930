/*
 * Models a challenge that Gson fills from JSON fields, with mostly nullable settings, a nested
 * image, a criteria list, and a completion tier and reward. writeToParcel flattens it into a
 * Parcel in one fixed order. Nullable Ints and Booleans are passed to HashHelper with a leading 1,
 * or replaced by a single 0 when null. Nested objects write a 1 or 0 presence marker before their
 * own data. Whatever reads through CREATOR has to take the fields in this same order, so any added
 * or moved field changes both sides.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import app.country.HashHelper
import app.model2.Image
import app.ui.callbacks.ListUtils
import com.google.gson.annotations.SerializedName
import parcelables.TypeIndexCreator

data class Challenge(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("terms")
    val terms: String? = null,
    @SerializedName("goal_metric")
    val goalMetric: String? = null,
    @SerializedName("goal_quantity")
    val goalQuantity: Int? = null,
    @SerializedName("expiration_type")
    val expirationType: String? = null,
    @SerializedName("expires_after_days")
    val expiresAfterDays: String? = null,
    @SerializedName("is_visible")
    val isVisible: Boolean? = null,
    @SerializedName("is_draft")
    val isDraft: Boolean? = null,
    @SerializedName("should_auto_accept")
    val shouldAutoAccept: Boolean? = null,

    @SerializedName("should_email_on_accept")
    val shouldEmailOnAccept: Boolean? = null,
    @SerializedName("should_email_on_complete")
    val shouldEmailOnComplete: Boolean? = null,
    @SerializedName("enrollment_starts_on")
    val enrollmentStartsOn: Int? = null,
    @SerializedName("enrollment_ends_on")
    val enrollmentEndsOn: Int? = null,
    @SerializedName("progress_starts_on")
    val progressStartsOn: Int? = null,
    @SerializedName("expires_at")
    val expiresAt: Int? = null,
    @SerializedName("created_at")
    val createdAt: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: Int? = null,
    @SerializedName("image")
    val image: Image? = Image(),
    @SerializedName("criteria")
    val criteria: List<ChallengeCriteria> = emptyList(),
    @SerializedName("completion_tier")
    val completionTier: Tier? = null,
    @SerializedName("completion_reward")
    val completionReward: Reward? = null
    ) : Parcelable{

    // Inside with(parcel), bare writeString and writeInt calls go to the parcel; strings are
    // written directly because Parcel.writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel){
        // A present id sends flag 1 and the value to HashHelper.writeFlagAndInt, so id = 42 gives
        // writeFlagAndInt(parcel, 1, 42); a null id writes only writeInt(0).
        id?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        writeString(slug)
        writeString(name)
        writeString(displayName)
        writeString(subtitle)
        writeString(description)
        writeString(terms)
        writeString(goalMetric)
        goalQuantity?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        writeString(expirationType)
        writeString(expiresAfterDays)
        // Nullable Booleans use the same pattern through writeFlagAndBoolean, and null still
        // writes a lone 0.
        isVisible?.let { 1.let { it1 -> HashHelper.writeFlagAndBoolean(parcel, it1, it) } } ?: writeInt(0)
        isDraft?.let { 1.let { it1 -> HashHelper.writeFlagAndBoolean(parcel, it1, it) } } ?: writeInt(0)
        shouldAutoAccept?.let { 1.let { it1 -> HashHelper.writeFlagAndBoolean(parcel, it1, it) } }
            ?: writeInt(0)
        shouldEmailOnAccept?.let { 1.let { it1 -> HashHelper.writeFlagAndBoolean(parcel, it1, it) } }
            ?: writeInt(0)
        shouldEmailOnComplete?.let { 1.let { it1 -> HashHelper.writeFlagAndBoolean(parcel, it1, it) } }
            ?: writeInt(0)
        enrollmentStartsOn?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } }
            ?: writeInt(0)
        enrollmentEndsOn?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        progressStartsOn?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        expiresAt?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        createdAt?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        updatedAt?.let { 1.let { it1 -> HashHelper.writeFlagAndInt(parcel, it1, it) } } ?: writeInt(0)
        // apply returns the non-null Image, so the elvis writeInt(0) runs only when image is null;
        // a Challenge built with defaults has Image() here and takes the 1 branch.
        image?.apply {
            writeInt(1)
            image.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        // criteria is never null (its default is an empty list); each element returned from
        // ListUtils.writeSizeAndIterate writes itself into the same parcel.
        ListUtils.writeSizeAndIterate(criteria, parcel)
            .forEach {
                it.writeToParcel(parcel, flags)
            }
        // Tier and Reward use the same marker as image: 1 followed by their data, or a lone 0.
        completionTier?.apply {
            writeInt(1)
            completionTier.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        completionReward?.apply {
            writeInt(1)
            completionReward.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }

    // 0 reports no special contents such as file descriptors.
    override fun describeContents(): Int= 0

    /** The challenges' list order (KeyComparator sorts by it descending): newest created first. */
    fun sortKey(): Int? = createdAt

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = TypeIndexCreator(2)
    }
}
