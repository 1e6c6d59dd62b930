package api.model

import com.google.gson.annotations.SerializedName

/**
 * Where a delivery order goes, as the order calls send and return it (an order parcels it as
 * Serializable).
 */
data class DeliveryAddress(
    @SerializedName("address1") val address1: String? = null,
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("instructions") val instructions: String? = null
) : java.io.Serializable
