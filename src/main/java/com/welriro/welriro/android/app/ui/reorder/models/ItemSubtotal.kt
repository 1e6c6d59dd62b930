/*
 * Wraps a subtotal in cents, made Parcelable by Parcelize for passing between Android components.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemSubtotal(
    @SerializedName("cents")
    var cents: Double? = null
) : Parcelable
