/*
 * Gson target for an order history reply: a success flag, a code, OrderHistoryData entries and
 * pagination, all nullable.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

data class OrderHistoryApiResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("code") var code: Int? = null,
    @SerializedName("data") var data: List<OrderHistoryData>? = null,
    @SerializedName("pagination") var pagination: Pagination? = null
)
