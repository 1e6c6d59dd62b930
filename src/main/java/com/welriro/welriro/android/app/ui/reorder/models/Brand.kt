package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

/**
 * The brand a restaurant of an order belongs to.
 */
data class Brand(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
