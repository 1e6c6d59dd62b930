package app.dynamictext

import app.menu.ui.IconResources

/**
 * Every field is a non-null String; positional callers depend on this exact order.
 */
data class ProfileDynamicText(
    val titleProfileHeader: String,
    val msgProfile1: String,
    val msgDeleteAccount: String,
    val welcomeMsgForMorning: String,
    val welcomeMsgForBeforeNoon: String,
    val welcomeMsgForAfterNoon: String,
    val welcomeMsgEvening: String,
) : IconResources() {
    /** The message the advice-login screen shows once the account is deleted. */
    val message: String get() = msgDeleteAccount
}
