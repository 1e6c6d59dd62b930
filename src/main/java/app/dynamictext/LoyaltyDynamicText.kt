/*
 * Holds QR-scan texts with guest and member variants, plus session-expired title, message and
 * action label.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class LoyaltyDynamicText(
    val headerQrScan: String,
    val subHeaderQrScanGuest: String,
    val subHeaderQrScanMember: String,
    val msgQrScanSelectPayment: String,

    val sessionExpiredTitle: String,
    val sessionExpiredMsg: String,
    val sessionExpiredCta: String

) : IconResources()
