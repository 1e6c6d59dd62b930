/*
 * Carries six display strings about an address's restaurant: a permanently-closed notice, a
 * delivery-unavailable header and message, and a title, message and OK button for a restaurant
 * online error. Equality, hashing and toString all cover these six strings only, in constructor
 * order.
 */
package app.dynamictext

import app.menu.ui.IconResources

class AddressDynamicText(
    val permanentlyClosedText: String,
    val msgDeliveryUnavailable: String,
    val headerDeliveryUnavailable: String,
    val restaurantOnlineErrorTitle: String,
    val restaurantOnlineErrorMsg: String,
    val restaurantOnlineErrorOkCta: String
) : IconResources() {
    /**
     * Two instances are equal exactly when all six strings are equal. The identity check returns
     * true before any string is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressDynamicText) return false

        if (permanentlyClosedText != other.permanentlyClosedText) return false
        if (msgDeliveryUnavailable != other.msgDeliveryUnavailable) return false
        if (headerDeliveryUnavailable != other.headerDeliveryUnavailable) return false
        if (restaurantOnlineErrorTitle != other.restaurantOnlineErrorTitle) return false
        if (restaurantOnlineErrorMsg != other.restaurantOnlineErrorMsg) return false
        if (restaurantOnlineErrorOkCta != other.restaurantOnlineErrorOkCta) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold over the same fields as equals, so equal instances always
     * hash alike. Reordering the terms would change the value but not the correctness.
     */
    override fun hashCode(): Int {
        var result = permanentlyClosedText.hashCode()
        result = 31 * result + msgDeliveryUnavailable.hashCode()
        result = 31 * result + headerDeliveryUnavailable.hashCode()
        result = 31 * result + restaurantOnlineErrorTitle.hashCode()
        result = 31 * result + restaurantOnlineErrorMsg.hashCode()
        result = 31 * result + restaurantOnlineErrorOkCta.hashCode()
        return result
    }

    /**
     * Prints every string in full, so the whole text appears wherever an instance is logged.
     */
    override fun toString(): String {
        return "AddressDynamicText(" +
                "permanentlyClosedText=$permanentlyClosedText, " +
                "msgDeliveryUnavailable=$msgDeliveryUnavailable, " +
                "headerDeliveryUnavailable=$headerDeliveryUnavailable, " +
                "restaurantOnlineErrorTitle=$restaurantOnlineErrorTitle, " +
                "restaurantOnlineErrorMsg=$restaurantOnlineErrorMsg, " +
                "restaurantOnlineErrorOkCta=$restaurantOnlineErrorOkCta)"
    }
}
