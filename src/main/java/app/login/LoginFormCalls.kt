package app.login

import app.menu.ui.ValidatedField

/** The login form asks its email field isValid() as a call. */
fun ValidatedField.isValid(): Boolean = isValid

/** The login form hands each keystroke of the email to its field. */
fun ValidatedField.onTextChange(text: String) {
    value = text
}

/** The signed-in account as the login result handler (LoginResultObserver) reads it: the server's user. */
typealias RegistrationApiResponse = app.model2.RegistrationApiResponse

/** The account's id, under the name LoginResultObserver reads. */
val app.model2.RegistrationApiResponse.userId: Int? get() = id

/** Sets the flow's value, in the setter form LoginResultObserver calls. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
