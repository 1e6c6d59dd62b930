package app.dynamictext

import app.menu.ui.IconResources

/**
 * Both strings are required and non-null; this class supplies no fallback message.
 */
data class ErrorDynamicText(
    val genericErrorMessage: String,
    val genericErrorAction: String
) : IconResources()
