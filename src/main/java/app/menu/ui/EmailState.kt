package app.menu.ui

/**
 * The text of a form's email address field, checked by EmailValidator.
 */
class EmailState : ValidatedField(validator = EmailValidator.EMAIL_VALIDATOR) {
    fun update(text: String) {
        value = text
    }
}
