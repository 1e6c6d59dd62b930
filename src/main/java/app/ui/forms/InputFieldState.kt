package app.ui.forms

/** A form field's text state, as the address form's save (AddressActionCallback kind 2) reads it: the validated field. */
typealias InputFieldState = app.menu.ui.ValidatedField
