/*
 * Three-way delivery pause state, where UNKNOWN differs from both definite answers.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class DeliveryPausedType {
    PAUSED,
    NOT_PAUSED,
    UNKNOWN
}
