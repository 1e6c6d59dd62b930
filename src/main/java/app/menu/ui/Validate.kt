/*
 * Pairs each form field's text with a nullable error that defaults to null; confirmPasswordText
 * has no error slot, and every property is mutable.
 */
package app.menu.ui

data class Validate(
    var emailText: String,
    var emailError: String? = null,
    var firstNameText: String,
    var firstNameError: String? = null,
    var lastNameText: String,
    var lastNameError: String? = null,
    var phoneNumberText: String,
    var phoneNumberError: String? = null,
    var birthdayText: String,
    var birthdayError: String? = null,
    var passwordText: String,
    var passwordError: String? = null,
    var confirmPasswordText: String
)
