/*
 * Groups the state objects behind a user profile form, one per input, plus a Compose flag for
 * notification opt-in. Each default creates a fresh instance, so forms built without arguments
 * share no state, while copy() shares it.
 */
package app.model

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState

/**
 * The password and its confirmation use separate instances of the same state type.
 */
data class UserFormDto(
    val firstNameState: NameState = NameState(),
    val lastNameState: NameState = NameState(),
    val emailState: EmailState = EmailState(),
    val phoneState: PhoneNumberState = PhoneNumberState(),
    val birthdayState: BirthdayTextState = BirthdayTextState(),
    val passwordState: PasswordTextState = PasswordTextState(),
    val confirmPasswordState: PasswordTextState = PasswordTextState(),
    val isNotificationOpted: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
)
