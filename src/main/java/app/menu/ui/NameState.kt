package app.menu.ui

/**
 * The text of a form's name field, checked by NameValidator.
 */
class NameState : ValidatedField(validator = NameValidator.NAME_VALIDATOR)
