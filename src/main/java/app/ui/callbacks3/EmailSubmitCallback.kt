package app.ui.callbacks3

/**
 * The forgot-password form's submit: it is handed the email typed (AddressActionCallback kind 0
 * invokes it with the field's value).
 */
typealias EmailSubmitCallback = (Any?) -> Unit
