package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

/**
 * The delivery fee an order was charged.
 */
data class DeliveryFee(
    @SerializedName("cents") var cents: Int? = null
)
