/*
 * Gson model holding a total amount as one nullable cents value.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

data class Total(

    @SerializedName("cents") var cents: Double? = null
)
