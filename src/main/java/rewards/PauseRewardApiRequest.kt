/*
 * Gson request body holding one boolean, serialized under "paused".
 */
package rewards

import com.google.gson.annotations.SerializedName

public data class PauseRewardApiRequest(
    @SerializedName("paused")
    private val paused: Boolean,
)
