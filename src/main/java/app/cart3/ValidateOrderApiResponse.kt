/*
 * Gson response wrapper that holds the proposed order under the key "proposed_order".
 */
package app.cart3

import com.google.gson.annotations.SerializedName

data class ValidateOrderApiResponse(
    @SerializedName("proposed_order")
    var proposedOrder: ProposedOrderResponse
)
