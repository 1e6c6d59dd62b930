/*
 * Carries the strings for two update prompts. The forced prompt has a header, a message and an
 * update button only; the optional prompt has a header, a message, a cancel button and an update
 * button. The constructor interleaves the two prompts' strings, so positional callers must follow
 * this exact order, and because all seven are Strings, a swap still compiles. Equality, hashing
 * and toString cover all seven in the same order.
 */
package app.dynamictext

import app.menu.ui.IconResources

class AppUpdateDynamicText(
    val headerForceAppUpdate: String,
    val msgOptionalAppUpdate: String,
    val cancelOptionalAppUpdate: String,
    val updateOptionalAppUpdate: String,
    val msgForceAppUpdate: String,
    val updateForceAppUpdate: String,
    val headerOptionalAppUpdate: String
) : IconResources() {
    /**
     * Compares all seven strings by value, so a difference in either prompt's text makes two
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppUpdateDynamicText) return false

        if (headerForceAppUpdate != other.headerForceAppUpdate) return false
        if (msgOptionalAppUpdate != other.msgOptionalAppUpdate) return false
        if (cancelOptionalAppUpdate != other.cancelOptionalAppUpdate) return false
        if (updateOptionalAppUpdate != other.updateOptionalAppUpdate) return false
        if (msgForceAppUpdate != other.msgForceAppUpdate) return false
        if (updateForceAppUpdate != other.updateForceAppUpdate) return false
        if (headerOptionalAppUpdate != other.headerOptionalAppUpdate) return false

        return true
    }

    /**
     * Starts from headerForceAppUpdate's hash and folds in the other six with 31 * result + next,
     * matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = headerForceAppUpdate.hashCode()
        result = 31 * result + msgOptionalAppUpdate.hashCode()
        result = 31 * result + cancelOptionalAppUpdate.hashCode()
        result = 31 * result + updateOptionalAppUpdate.hashCode()
        result = 31 * result + msgForceAppUpdate.hashCode()
        result = 31 * result + updateForceAppUpdate.hashCode()
        result = 31 * result + headerOptionalAppUpdate.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppUpdateDynamicText(" +
                "headerForceAppUpdate=$headerForceAppUpdate, " +
                "msgOptionalAppUpdate=$msgOptionalAppUpdate, " +
                "cancelOptionalAppUpdate=$cancelOptionalAppUpdate, " +
                "updateOptionalAppUpdate=$updateOptionalAppUpdate, " +
                "msgForceAppUpdate=$msgForceAppUpdate, " +
                "updateForceAppUpdate=$updateForceAppUpdate, " +
                "headerOptionalAppUpdate=$headerOptionalAppUpdate)"
    }
}
