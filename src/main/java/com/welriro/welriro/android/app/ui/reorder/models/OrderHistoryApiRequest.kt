/*
 * Request body that Gson serializes under snake_case keys. Every field is optional, and both flags
 * are sent as Int.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

data class OrderHistoryApiRequest(
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("unique_by_address") var uniqueByAddress: Int? = null,
    @SerializedName("include_instore") var includeInStore: Int? = null,
)
