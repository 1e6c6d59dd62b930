/*
 * Three-way serviceability state, where UNKNOWN differs from both definite answers.
 */
package com.welriro.welriro.android.app.ui.location.models

enum class DeliveryServiceAbleType {
    SERVICEABLE,
    NOT_SERVICEABLE,
    UNKNOWN
}
