/*
 * Handles the Done action of the registration form. It checks the field states, the password
 * confirmation and the view model's isSuccess flag. Only when all of them pass does it build and
 * submit a RegistrationApiRequest shaped like the footer button's. Focus is cleared afterwards in
 * every case.
 */
package app.registration.ui

import androidx.compose.ui.text.AnnotatedString
import auth.viewmodel.AuthViewModel
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.model2.RegistrationApiRequest
import app.registration.form.formatBirthdate
import androidx.compose.ui.focus.FocusManager as g_2

class SubmitEditorSideEffect(
    private val colorField: EmailState,
    private val titleField: NameState,
    private val subtitleField: NameState,
    private val paddingField: PhoneNumberState,
    private val sizeField: PasswordTextState,
    private val borderField: PasswordTextState,
    private val source: AuthViewModel,
    private val cornerField: BirthdayTextState,
    private val onSubmit: (RegistrationApiRequest) -> Unit,
    private val holder: g_2
) : () -> Unit {
    override fun invoke() {
        // True only when the password is valid and the confirmation equals it after trimming both;
        // for example, "pass1 " against "pass1" passes.
        val passwordError = sizeField.isValid &&
            borderField.value.trim() == sizeField.value.trim()
        val success = !source.isSuccess.value
        // The birth date is optional: a blank value passes
        val dobValid = cornerField.value.isBlank() || cornerField.isValid
        if (colorField.isValid && titleField.isValid && subtitleField.isValid &&
            paddingField.isValid && passwordError && success && dobValid
        ) {
            val request = RegistrationApiRequest(
                firstName = titleField.value.trim(),
                lastName  = subtitleField.value.trim(),
                email     = colorField.value,
                phone     = PhoneNumberTransformation().filter(
                    AnnotatedString(paddingField.value)
                ).text.text,
                password  = sizeField.value.trim(),
                bornAt    = if (cornerField.value.isNotEmpty())
                    formatBirthdate(cornerField.value) else null
            )
            onSubmit(request)
        }
        // This sits outside the if, so focus leaves the fields even when the checks fail and
        // nothing is sent.
        holder.clearFocus()
    }
}
