package api.model

import com.google.gson.annotations.SerializedName

/**
 * The delivery fee a restaurant charges, as the order replies give it.
 */
data class DeliveryFee2(
    @SerializedName("cents") val cents: Int? = null
)
