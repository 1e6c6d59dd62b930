/*
 * RewardCategory is a category that Gson builds from JSON and that a Reward embeds inline in its
 * own parcel. writeToParcel flags each nullable Int with 1 or 0 before its value and writes
 * strings directly, and RewardCategoryCreator reads the values back in the same order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardCategory(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("created_at")
    val createdAt: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is called directly by Reward.writeToParcel after its own presence flag, so any change
     * to the order here also changes the layout of every parcelled Reward.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // writeString encodes null itself, so these four fields have no 1/0 flag.
        out.writeString(slug)
        out.writeString(name)
        out.writeString(displayName)
        out.writeString(description)
        if (sortOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortOrder)
        }
        if (createdAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createdAt)
        }
        if (updatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(updatedAt)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, the form that Android looks for when reading
         * a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RewardCategory> = RewardCategoryCreator
    }
}
