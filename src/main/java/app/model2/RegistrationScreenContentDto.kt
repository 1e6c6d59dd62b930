package app.model2

import app.dynamictext.OnboardingDynamicText
import auth.viewmodel.AuthViewModel
import androidx.compose.ui.Modifier as p_2
import androidx.compose.runtime.MutableState as m0_2

//Auth related data content Model
data class RegistrationScreenContentDto(
    val viewModel: AuthViewModel,
    val isNetworkAvailable: m0_2<Boolean>,
    val registrationDetails: RegistrationDetails,
    val modifier: p_2,
    val onEmailFocusChanged: (Boolean) -> Unit,
    val onClickSignIn: () -> Unit,
    val onDone: () -> Unit,
    val onClickBack: () -> Unit,
    val dynamicText: OnboardingDynamicText,
) {
    /** The texts the form falls back on (the status line when the error message is empty). */
    val defaultTexts: OnboardingDynamicText get() = dynamicText

    /** What the confirmation's Done runs: the form's submit. */
    val submitAction: () -> Unit get() = onDone

    /** The fields, under the name FieldChangeHandler reads. */
    val form: RegistrationDetails get() = registrationDetails
}
