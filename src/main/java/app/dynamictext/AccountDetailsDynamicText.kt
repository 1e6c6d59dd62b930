/*
 * Carries eight display strings for the account-details screen: a discard-changes dialog with a
 * title, a message, a never-mind button and a yes-discard button, plus a notification-preferences
 * section about text messages. equals and hashCode both go over the same eight strings in the same
 * order, so two instances built from equal strings can be used interchangeably as keys or as
 * compared state. Four getters give the dialog strings confirmation-style names. Every constructor
 * parameter is a String, so a positional call with two arguments swapped still compiles and shows
 * the wrong text.
 */
package app.dynamictext

import app.menu.ui.IconResources

class AccountDetailsDynamicText(
    val titleDiscardChanges: String,
    val msgDiscardChanges: String,
    val ctaNeverMindTitleDiscardChanges: String,
    val ctaYesDiscardTitleDiscardChanges: String,
    val sectionHeaderAccountDetailsNotificationPreferences: String,
    val headerAccountDetailsTextMessages: String,
    val titleAccountDetailsTextMessages: String,
    val subtitleAccountDetailsTextMessages: String
) : IconResources() {
    /**
     * Only the eight strings are compared, and the first field that differs ends the check.
     * Nothing held by the superclass takes part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDetailsDynamicText) return false

        if (titleDiscardChanges != other.titleDiscardChanges) return false
        if (msgDiscardChanges != other.msgDiscardChanges) return false
        if (ctaNeverMindTitleDiscardChanges != other.ctaNeverMindTitleDiscardChanges) return false
        if (ctaYesDiscardTitleDiscardChanges != other.ctaYesDiscardTitleDiscardChanges) return false
        if (sectionHeaderAccountDetailsNotificationPreferences != other.sectionHeaderAccountDetailsNotificationPreferences) return false
        if (headerAccountDetailsTextMessages != other.headerAccountDetailsTextMessages) return false
        if (titleAccountDetailsTextMessages != other.titleAccountDetailsTextMessages) return false
        if (subtitleAccountDetailsTextMessages != other.subtitleAccountDetailsTextMessages) return false

        return true
    }

    /**
     * Folds each string's hash as result = 31 * result + next, in the same order equals uses. With
     * just "a" then "b" this gives 31 * 97 + 98 = 3105. Int overflow wraps silently, and any field
     * added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = titleDiscardChanges.hashCode()
        result = 31 * result + msgDiscardChanges.hashCode()
        result = 31 * result + ctaNeverMindTitleDiscardChanges.hashCode()
        result = 31 * result + ctaYesDiscardTitleDiscardChanges.hashCode()
        result = 31 * result + sectionHeaderAccountDetailsNotificationPreferences.hashCode()
        result = 31 * result + headerAccountDetailsTextMessages.hashCode()
        result = 31 * result + titleAccountDetailsTextMessages.hashCode()
        result = 31 * result + subtitleAccountDetailsTextMessages.hashCode()
        return result
    }

    /** The discard-changes question as AddressBottomSheet's details confirmation reads it. */
    val title: String get() = titleDiscardChanges
    val subtitle: String get() = msgDiscardChanges
    /**
     * The yes-discard button is the confirming one, even though the constructor lists the
     * never-mind button before it.
     */
    val confirmText: String get() = ctaYesDiscardTitleDiscardChanges
    val dismissText: String get() = ctaNeverMindTitleDiscardChanges

    override fun toString(): String {
        return "AccountDetailsDynamicText(" +
                "titleDiscardChanges=$titleDiscardChanges, " +
                "msgDiscardChanges=$msgDiscardChanges, " +
                "ctaNeverMindTitleDiscardChanges=$ctaNeverMindTitleDiscardChanges, " +
                "ctaYesDiscardTitleDiscardChanges=$ctaYesDiscardTitleDiscardChanges, " +
                "sectionHeaderAccountDetailsNotificationPreferences=$sectionHeaderAccountDetailsNotificationPreferences, " +
                "headerAccountDetailsTextMessages=$headerAccountDetailsTextMessages, " +
                "titleAccountDetailsTextMessages=$titleAccountDetailsTextMessages, " +
                "subtitleAccountDetailsTextMessages=$subtitleAccountDetailsTextMessages)"
    }
}
