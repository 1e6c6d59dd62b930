/*
 * Models one points transaction as it arrives from the server, parsed by Gson through the
 * SerializedName keys, with every field nullable and defaulting to null so missing keys leave gaps
 * rather than failing.
 */
package rewards

import com.welriro.welriro.android.app.ui.reorder.models.GroupOrderHistoryData
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryData
import com.google.gson.annotations.SerializedName
import rewards.Rewards as RewardEntry

/**
 * id, balance and updatedAt are private, so code outside the class cannot read them, though they
 * still count in equals, hashCode and toString.
 */
data class PointTransaction(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("value") val value: Int? = null,
    @SerializedName("balance") private val balance: Int? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") private val updatedAt: Long? = null,
    @SerializedName("user_reward") val userReward: RewardEntry? = null,
    @SerializedName("order") val order: OrderHistoryData? = null,
    @SerializedName("group_order") val groupOrder: GroupOrderHistoryData? = null,
)
