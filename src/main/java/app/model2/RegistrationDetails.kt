/*
 * Bundles the registration form's scroll position, validation state, focus manager and one state
 * holder per input into a single value that is passed to the form. The secondary constructor fills
 * the validate slot with a new ValidationState(). The read-only properties below only return
 * primary fields under other names, so both names always reach the same object.
 */
package app.model2

import androidx.compose.foundation.ScrollState
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.menu.ui.ValidationState
import androidx.compose.ui.focus.FocusManager as g_2

 /**
  * Because this is a data class, equals, hashCode and copy cover only the ten primary-constructor
  * properties. The secondary constructor passes its arguments in this same order, so the two
  * NameState slots and the two PasswordTextState slots are told apart only by position.
  */
 data class RegistrationDetails(
    val scrollState: ScrollState,
    val validate: ValidationState,
    val emailText: EmailState,
    val focusManager: g_2,
    val firstNameText:  NameState,
    val lastNameText: NameState,
    val phoneNumberText: PhoneNumberState,
    val birthdayText: BirthdayTextState,
    val passwordText: PasswordTextState,
    val confirmPasswordText: PasswordTextState ) {
    /** EditorRowContent's call, by the names it gives: the look [inputColor] stands in the `validate` slot. */
    constructor(scrollState: ScrollState, inputColor: app.ui.callbacks.ContentStyle, emailState: EmailState, focusHolder: g_2,
                nameState: NameState, optionalNameState: NameState, phoneState: PhoneNumberState, dobState: BirthdayTextState,
                passwordState: PasswordTextState, confirmPasswordState: PasswordTextState) :
        this(scrollState, ValidationState(), emailState, focusHolder, nameState, optionalNameState, phoneState, dobState,
            passwordState, confirmPasswordState)

    // The fields under the names RegistrationFormLambda and its handlers read.
    val email: EmailState get() = emailText
    /**
     * Each alias is a getter with no backing field. It therefore always reflects the current
     * primary property, including on an instance made by copy().
     */
    val firstName: NameState get() = firstNameText
    val lastName: NameState get() = lastNameText
    val phone: PhoneNumberState get() = phoneNumberText
    val birthday: BirthdayTextState get() = birthdayText
    val password: PasswordTextState get() = passwordText
    val confirmPassword: PasswordTextState get() = confirmPasswordText
    /** FieldChangeHandler's else-branch: the email. */
    val firstInput: EmailState get() = emailText
    /** FieldChangeHandler's branch 0: the first name. */
    val secondInput: NameState get() = firstNameText
}
