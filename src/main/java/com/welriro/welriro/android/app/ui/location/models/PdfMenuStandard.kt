/*
 * Gson model for one PDF menu entry, with s3_key mapped to s3Key and every field nullable.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

data class PdfMenuStandard(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("s3_key") var s3Key: String? = null,
    @SerializedName("link") var link: String? = null,
)
