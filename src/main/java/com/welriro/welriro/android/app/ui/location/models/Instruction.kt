package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

/** A delivery or pickup instruction as the server sends it with a location. */
data class Instruction(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("is_prechecked") var isPrechecked: Int? = null,
)
