/*
 * Gson model pairing an optional reward id with an optional integer discount.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

data class ValidReward(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("discount")
    val discount: Int? = null
)
