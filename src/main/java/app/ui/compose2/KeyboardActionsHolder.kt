/*
 * Bundles a software keyboard controller with keyboard actions and a focus manager, both lateinit
 * and unreadable until assigned.
 */
package app.ui.compose2

class KeyboardActionsHolder(val owner: androidx.compose.ui.platform.SoftwareKeyboardController) {

    lateinit var keyboardActions: androidx.compose.foundation.text.KeyboardActions

    lateinit var focusRequester: androidx.compose.ui.focus.FocusManager
}
