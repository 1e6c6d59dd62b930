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
}
