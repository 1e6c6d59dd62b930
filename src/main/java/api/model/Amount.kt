package api.model

import com.google.gson.annotations.SerializedName

/**
 * A money value of an order reply: cents, and the text the server formats for it.
 */
data class Amount(
    @SerializedName("cents") val cents: Double? = null,
    @SerializedName("amount") val amount: String? = null
)
