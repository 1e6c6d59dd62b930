/*
 * Carries seven cart-screen strings: a recommendation message, an error for missing required
 * selections, an items-unavailable header and message, a become-a-member header and message, and a
 * delivery tooltip. Value equality, hashing and toString cover just those seven fields. The four
 * getters at the end add no state; they only give the items-unavailable pair a second and third
 * name.
 */
package app.dynamictext

import app.menu.ui.IconResources

class CartDynamicText(
    val msgCartRecommendation: String,
    val msgCartErrorSelectionsRequired: String,
    val headerItemsUnavailable: String,
    val msgItemsUnavailable: String,
    val headerBecomeAMember: String,
    val msgBecomeAMember: String,
    val msgCartDeliveryTooltip: String
) : IconResources() {
    /**
     * Returns at the first of the seven strings that differs, checked in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartDynamicText) return false

        if (msgCartRecommendation != other.msgCartRecommendation) return false
        if (msgCartErrorSelectionsRequired != other.msgCartErrorSelectionsRequired) return false
        if (headerItemsUnavailable != other.headerItemsUnavailable) return false
        if (msgItemsUnavailable != other.msgItemsUnavailable) return false
        if (headerBecomeAMember != other.headerBecomeAMember) return false
        if (msgBecomeAMember != other.msgBecomeAMember) return false
        if (msgCartDeliveryTooltip != other.msgCartDeliveryTooltip) return false

        return true
    }

    /**
     * A seven-term 31-multiplier fold over the same fields as equals; for example, two strings
     * with hashes 1 and 2 would give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = msgCartRecommendation.hashCode()
        result = 31 * result + msgCartErrorSelectionsRequired.hashCode()
        result = 31 * result + headerItemsUnavailable.hashCode()
        result = 31 * result + msgItemsUnavailable.hashCode()
        result = 31 * result + headerBecomeAMember.hashCode()
        result = 31 * result + msgBecomeAMember.hashCode()
        result = 31 * result + msgCartDeliveryTooltip.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartDynamicText(" +
                "msgCartRecommendation=$msgCartRecommendation, " +
                "msgCartErrorSelectionsRequired=$msgCartErrorSelectionsRequired, " +
                "headerItemsUnavailable=$headerItemsUnavailable, " +
                "msgItemsUnavailable=$msgItemsUnavailable, " +
                "headerBecomeAMember=$headerBecomeAMember, " +
                "msgBecomeAMember=$msgBecomeAMember, " +
                "msgCartDeliveryTooltip=$msgCartDeliveryTooltip)"
    }

    /** The unavailable-items sheet's names of the header and message. */
    val unavailableItemTitle: String get() = headerItemsUnavailable
    val unavailableItemSubtext: String get() = msgItemsUnavailable
    /**
     * itemsUnavailableTitle and itemsUnavailableMessage return the very same fields as
     * unavailableItemTitle and unavailableItemSubtext, so changing one field changes the text
     * under both names.
     */
    val itemsUnavailableTitle: String get() = headerItemsUnavailable
    val itemsUnavailableMessage: String get() = msgItemsUnavailable
}
