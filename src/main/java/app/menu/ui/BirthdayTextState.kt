package app.menu.ui

/**
 * The text of a form's birthday (MM/DD), which may stay empty field, checked by BirthDateValidator.
 */
class BirthdayTextState : ValidatedField(validator = BirthDateValidator.BIRTH_DATE_VALIDATOR)
