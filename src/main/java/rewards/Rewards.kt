/*
 * A Gson-mapped record of one reward entry, read from snake_case JSON keys and parcelable through
 * Parcelize.
 */
package rewards

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson calls. Absent
 * keys keep these defaults, such as an empty additionalProperties list and a new Reward, while an
 * explicit JSON null still overwrites them. redeemedAt and refundedAt are strings; the other three
 * timestamps are integers.
 */
@Parcelize
data class Rewards(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("balance")
    var balance: String? = null,
    @SerializedName("additional_properties")
    var additionalProperties: List<String> = emptyList(),
    @SerializedName("is_active")
    var isActive: Boolean? = null,
    @SerializedName("redeemed_at")
    var redeemedAt: String? = null,
    @SerializedName("refunded_at")
    var refundedAt: String? = null,
    @SerializedName("expires_at")
    var expiresAt: Int? = null,
    @SerializedName("created_at")
    var createdAt: Int? = null,
    @SerializedName("updated_at")
    var updatedAt: Int? = null,
    @SerializedName("reward")
    var reward: Reward? = Reward()
) : Parcelable {
    // The cart and rewards code reads a user's reward entry by this name.
    val rewardEntryId: Int? get() = id
}
