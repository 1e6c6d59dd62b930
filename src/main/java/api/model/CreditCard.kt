package api.model

import com.google.gson.annotations.SerializedName

/**
 * A saved payment card of the signed-in user; promoted marks the default one.
 */
data class CreditCard(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("last4") val last4: String? = null,
    @SerializedName("expiration_month") val expirationMonth: Int? = null,
    @SerializedName("expiration_year") val expirationYear: Int? = null,
    @SerializedName("promoted") val promoted: Boolean? = null,
    @SerializedName("debit") val debit: Boolean? = null
)
