package app.registration.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.R
import java.util.Locale

/**
 * The registration footer's button (app.registration.ui.EditorSectionContent): "Create account",
 * enabled as the footer says and while the view model is not sending; a spinner while it sends.
 */
@Composable
fun ActionButton(viewModel: AuthViewModel, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled && viewModel.isButtonEnabled.value && !viewModel.isSubmitting.value,
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.fieldSpacing),
    ) {
        if (viewModel.isLoading.value) {
            CircularProgressIndicator()
        } else {
            Text(stringResource(R.string.label_register_button).uppercase(Locale.ROOT))
        }
    }
}

/** An MMDD birth date as the server takes it: a date with a fixed year ("0704" gives "1896-07-04"). */
fun formatBirthdate(birthdate: String): String = "1896-" + birthdate.substring(0, 2) + "-" + birthdate.substring(2, 4)

/** The registration form over [content]: RegistrationFormLambda's form branch, in the screen's context. */
@androidx.compose.runtime.Composable
fun RegisterLayout(content: app.model2.RegistrationScreenContentDto) {
    app.ui.lambdas2.RegistrationFormLambda(3, content, androidx.compose.ui.platform.LocalContext.current)
        .invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The registration screen (app.registration.ui.EditorSectionPreview): the field states, the form
 * (EditorRowContent) and its footer (EditorSectionContent) in a scaffold. [onSubmit] sends a request,
 * [onEmailFocusChanged] gets the email when its field is left, [onCancel] goes back and [onSignIn]
 * moves to sign-in.
 */
@androidx.compose.runtime.Composable
fun AuthViewForm(
    onSubmit: (app.model2.RegistrationApiRequest) -> Unit,
    viewModel: AuthViewModel,
    onEmailFocusChanged: (Any?) -> Unit,
    onCancel: () -> Unit,
    onSignIn: () -> Unit,
    dynamicText: app.dynamictext.OnboardingDynamicText,
) {
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    // The field states the view model holds (under the names the first commit gives them), so that what was typed
    // outlives the activity made anew, as the email does.
    val email = viewModel.emailFormState
    val firstName = viewModel.loginResultEvent
    val lastName = viewModel.signupResultEvent
    val phone = viewModel.navigationEvent
    val birthday = viewModel.captchaEvent
    val password = viewModel.emailError
    val confirmation = viewModel.passwordError
    val online = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(viewModel.isInternetAvailable()) }
    val scrollState = androidx.compose.foundation.rememberScrollState()
    val style = androidx.compose.foundation.rememberScrollState()
    androidx.compose.material.Scaffold(
        bottomBar = {
            app.registration.ui.EditorSectionContent(viewModel, email, firstName, lastName, phone, password, confirmation,
                birthday, onSubmit, keyboard, online)()
        }
    ) { padding ->
        app.registration.ui.EditorRowContent(scrollState, style, email, focusManager, firstName, lastName, phone, birthday,
            password, confirmation, viewModel, online, onEmailFocusChanged, onSignIn, onCancel, dynamicText, onSubmit)(padding)
    }
}
