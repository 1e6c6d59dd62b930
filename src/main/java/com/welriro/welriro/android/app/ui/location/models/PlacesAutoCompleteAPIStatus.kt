package com.welriro.welriro.android.app.ui.location.models

/**
 * Enum that is used to determine status of the Places autocomplete API response.
 */
enum class PlacesAutoCompleteAPIStatus {
    /**
     * A when over this status must cover all three values to be exhaustive.
     */
    SUCCESS,
    ERROR,
    UNKNOWN,
}
