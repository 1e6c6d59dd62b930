/*
 * Gson model wrapping an optional reward read from the JSON key "reward".
 */
package app.cart3

import com.google.gson.annotations.SerializedName

data class Rewards(
    @SerializedName("reward") var reward: Reward? = null
)
