package app.menu.ui

/**
 * The text of a form's phone number, read as (212) 555-0123 field, checked by PhoneNumberValidator.
 */
class PhoneNumberState : ValidatedField(validator = PhoneNumberValidator.PHONE_NUMBER_VALIDATOR)
