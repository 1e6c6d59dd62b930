/*
 * Builds a registration request from the form field states when the footer button is pressed and
 * submits it. It then hides the keyboard and records view model state. It checks nothing itself;
 * the footer computes the button's enabled flag from the same fields.
 */
package app.registration.ui

import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import auth.viewmodel.AuthViewModel
import app.menu.ui.BirthdayTextState
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.model2.RegistrationApiRequest
import app.registration.form.formatBirthdate

class SubmitEditorAction(
    private val onSubmit: (RegistrationApiRequest) -> Unit,
    private val titleField: NameState,
    private val subtitleField: NameState,
    private val colorField: EmailState,
    private val paddingField: PhoneNumberState,
    private val sizeField: PasswordTextState,
    private val borderField: BirthdayTextState,
    private val onCancel: O1_2?,
    private val stateHolder: MutableState<Any?>,
    private val source: AuthViewModel
) : () -> Unit {
    override fun invoke() {
        // Names and password are trimmed, and the phone is the displayed text of
        // PhoneNumberTransformation. An empty birth date becomes null instead of being formatted.
        val request = RegistrationApiRequest(
            firstName = titleField.value.trim(),
            lastName  = subtitleField.value.trim(),
            email     = colorField.value,
            phone     = PhoneNumberTransformation().filter(
                    AnnotatedString(paddingField.value)
                ).text.text,
            password  = sizeField.value.trim(),
            bornAt    = if (borderField.value.isNotEmpty())
                formatBirthdate(borderField.value) else null
        )
        onSubmit(request)
        onCancel?.hide()
        // This runs after onSubmit, so stateHolder gets whatever stateProvider returns once the
        // request has been handed off.
        stateHolder.value = source.stateProvider()
    }
}
