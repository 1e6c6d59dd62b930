/*
 * Renders the registration screen body from a set of field states, a view model and callbacks.
 * Each invoke packs the field states into a RegistrationDetails, then wraps that with the view
 * model, the network flag, a modifier built from the padding and the callbacks in a
 * RegistrationScreenContentDto, which it hands to RegisterLayout. The Done action is a
 * SubmitEditorSideEffect built from the same field states, so it checks and submits the values the
 * layout edits.
 */
package app.registration.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import auth.viewmodel.AuthViewModel
import app.dynamictext.OnboardingDynamicText
import app.menu.ui.BirthdayTextState
import app.ui.callbacks.ContentStyle
import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.model2.RegistrationApiRequest
import app.model2.RegistrationDetails
import app.model2.RegistrationScreenContentDto
import app.registration.form.RegisterLayout
import androidx.compose.ui.focus.FocusManager as g_2

/**
 * The constructor names do not describe the content: colorField is the email state, titleField and
 * subtitleField are the first and last names, paddingField is the phone, cornerField is the birth
 * date, sizeField is the password and borderField is its confirmation.
 */
class EditorRowContent(
    private val scrollState: ScrollState,
    private val theme: ContentStyle,
    private val colorField: EmailState,
    private val holder: g_2,
    private val titleField: NameState,
    private val subtitleField: NameState,
    private val paddingField: PhoneNumberState,
    private val cornerField: BirthdayTextState,
    private val sizeField: PasswordTextState,
    private val borderField: PasswordTextState,
    private val source: AuthViewModel,
    private val cancelVisible: MutableState<Any?>,
    private val onChange: (Any?) -> Unit,
    private val onPreview: () -> Unit,
    private val onPreviewState: () -> Unit,
    private val dynamicText: OnboardingDynamicText,
    private val onSubmit: (RegistrationApiRequest) -> Unit
) {
    /**
     * The padding is its only argument, so it can be passed wherever a composable taking
     * PaddingValues is expected; each call builds a new details object and DTO.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        val details = RegistrationDetails(
            scrollState = scrollState,
            inputColor = theme,
            emailState = colorField,
            focusHolder = holder,
            nameState = titleField,
            optionalNameState = subtitleField,
            phoneState = paddingField,
            dobState = cornerField,
            passwordState = sizeField,
            confirmPasswordState = borderField
        )
        val dto = RegistrationScreenContentDto(
            viewModel = source,
            isNetworkAvailable = cancelVisible as MutableState<Boolean>,
            registrationDetails = details,
            modifier = f_2.e(Modifier, it),
            onEmailFocusChanged = onChange,
            onClickSignIn = onPreview,
            onDone = SubmitEditorSideEffect(
                colorField, titleField, subtitleField, paddingField,
                sizeField, borderField, source, cornerField, onSubmit, holder
            ),
            onClickBack = onPreviewState,
            dynamicText = dynamicText
        )
        RegisterLayout(dto)
    }
}
