/*
 * Holds a credit amount in cents, which stays null when absent.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

data class LevelUpCredit(
    @SerializedName("cents")
    var cents: Double? = null
)
