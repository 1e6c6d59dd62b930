package app.menu.ui

/**
 * The text of a form's password, eight characters or more field, checked by PasswordValidator.
 */
class PasswordTextState : ValidatedField(validator = PasswordValidator.PASSWORD_VALIDATOR)
