/*
 * Wraps a tax amount decoded from the JSON "cents" key.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("cents") var cents: Double? = null,
)
