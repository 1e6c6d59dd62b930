package app.dynamictext

import app.menu.ui.IconResources

/**
 * Both strings are required and non-null; this class supplies no fallback message.
 */
data class ErrorDynamicText(
    val genericErrorMessage: String,
    val genericErrorAction: String
) : IconResources() {
    /** The generic message, under the name the first commit's result handlers read. */
    val genericError: String get() = genericErrorMessage

    /** The generic message, as the edit-address save's result handler (UiEventHandler2 kind 14) reads it. */
    val message: String get() = genericErrorMessage
}
