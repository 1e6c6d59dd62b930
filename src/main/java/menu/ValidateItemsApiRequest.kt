/*
 * Gson request body with a location id, a service type and an Item list whose entries may be null.
 */
package menu

import com.google.gson.annotations.SerializedName

data class ValidateItemsApiRequest(

    @SerializedName("location_internal_id")
    var locationInternalId: Int?,

    @SerializedName("service_type")
    var serviceType: String?,

    @SerializedName("items")
    var items: List<Item?>?
)
