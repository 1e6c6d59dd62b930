package app.model2

import A.u1_2
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.menu.ui.ValidationState
import androidx.compose.ui.focus.FocusManager as g_2

 /**
  * Bundles the registration form's field states into one argument. Password and confirmation are
  * separate PasswordTextState instances.
  */
 data class RegistrationDetails(
    val scrollState: u1_2,
    val validate: ValidationState,
    val emailText: EmailState,
    val focusManager: g_2,
    val firstNameText:  NameState,
    val lastNameText: NameState,
    val phoneNumberText: PhoneNumberState,
    val birthdayText: BirthdayTextState,
    val passwordText: PasswordTextState,
    val confirmPasswordText: PasswordTextState )
