package app.login

import app.menu.ui.ValidatedField

/** The login form asks its email field isValid() as a call. */
fun ValidatedField.isValid(): Boolean = isValid

/** The login form hands each keystroke of the email to its field. */
fun ValidatedField.onTextChange(text: String) {
    value = text
}
