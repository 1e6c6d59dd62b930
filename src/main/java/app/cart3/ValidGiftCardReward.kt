/*
 * Gson model pairing a gift-card reward id with its integer discount.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

data class ValidGiftCardReward(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("discount")
    val discount: Int = 0
)
