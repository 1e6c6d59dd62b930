/*
 * Sends the list of item ids to Gson under the JSON key item_ids.
 */
package app.cart3

import com.google.gson.annotations.SerializedName

data class CartSuggestionRequest(
    @SerializedName("item_ids")
    private val itemIds: List<String>
)
