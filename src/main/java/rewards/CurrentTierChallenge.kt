/*
 * Holds one challenge record of a reward tier, with JSON keys mapped by Gson's SerializedName, and
 * writes it into an Android Parcel in a fixed field order. Each nullable number becomes a 0/1
 * presence flag, followed by the value only when the value is present. The creator that reads the
 * parcel back must take the fields in exactly this order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentTierChallenge(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("current_quantity") val currentQuantity: Int? = null,
    @SerializedName("order_ids") val orderIds: List<String> = listOf(),
    @SerializedName("completed_at") val completedAt: String? = null,
    @SerializedName("expires_at") val expiresAt: Int? = null,
    @SerializedName("created_at") val createdAt: Int? = null,
    @SerializedName("updated_at") val updatedAt: Int? = null,
    @SerializedName("challenge") val challenge: Challenge? = Challenge()
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = CurrentTierChallengeCreator
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the flag 0, while an id of 7 writes 1 and then 7, two ints in all.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        
        if (currentQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentQuantity)
        }
        
        // These two get no presence flag: orderIds is never null, and writeString encodes a null
        // completedAt on its own.
        dest.writeStringList(orderIds)
        dest.writeString(completedAt)
        
        if (expiresAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiresAt)
        }
        
        if (createdAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(createdAt)
        }
        
        if (updatedAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updatedAt)
        }
        
        // The nested challenge writes its own fields right after the flag, so its layout becomes
        // part of this one.
        if (challenge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            challenge.writeToParcel(dest, flags)
        }
    }
}
