package com.welriro.welriro.android.app.ui.registration.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.dynamictext.OnboardingDynamicText
import app.menu.ui.BirthdayTextState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.menu.ui.ValidationState
import app.model2.RegistrationApiRequest
import app.model2.RegistrationDetails
import app.model2.RegistrationScreenContentDto
import app.registration.ui.EditorSectionContent
import app.registration.ui.SubmitEditorSideEffect
import app.ui.lambdas2.RegistrationFormLambda
import auth.viewmodel.AuthViewModel
import auth.viewmodel.EmailVerifyLambda
import auth.viewmodel.SubmitSignupLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch

/**
 * The join of the first commit's registration screen to RegistrationFragment: the form is
 * RegistrationFormLambda's last branch over a RegistrationScreenContentDto, the footer
 * app.registration.ui.EditorSectionContent (its button sends through SubmitEditorAction, the
 * confirmation's Done through SubmitEditorSideEffect). What is made here are their arguments: the
 * field states, the fragment's moves (back, sign in), the email check when the email field is left
 * (when online) and the sign-up call.
 */
@Composable
internal fun RegisterScreen(viewModel: AuthViewModel, fragment: RegistrationFragment) {
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val email = viewModel.emailFormState
    val firstName = remember { NameState() }
    val lastName = remember { NameState() }
    val phone = remember { PhoneNumberState() }
    val birthday = remember { BirthdayTextState() }
    val password = remember { PasswordTextState() }
    val confirmation = remember { PasswordTextState() }
    val online = remember { mutableStateOf(viewModel.isInternetAvailable()) }
    val footerState = remember { mutableStateOf<Any?>(online.value) }
    val details = RegistrationDetails(
        rememberScrollState(), remember { ValidationState() }, email, focusManager, firstName, lastName, phone,
        birthday, password, confirmation
    )
    val onSubmit: (RegistrationApiRequest) -> Unit = { request ->
        viewModel.isEmailValid.value = false
        if (viewModel.isInternetAvailable()) {
            viewModel.isLoading.value = true
            viewModel.isSubmitting.value = true
            viewModel.viewModelScope.launch(block = SubmitSignupLambda(viewModel, request, null))
        } else {
            viewModel.onNoInternetCallback()
        }
    }
    val onEmailLeft: (Any?) -> Unit = { text ->
        online.value = viewModel.isInternetAvailable()
        if (online.value) {
            viewModel.viewModelScope.launch(block = EmailVerifyLambda(viewModel, text.toString(), null))
        } else {
            viewModel.onNoInternetCallback()
        }
    }
    val dynamicText = (fragment.activity as? MainActivity)?.dynamicTexts?.onboardingDynamicText
        ?: OnboardingDynamicText(fragment.getString(R.string.sub_header_registration_error))
    val content = RegistrationScreenContentDto(
        viewModel, online, details, Modifier, onEmailLeft,
        { fragment.findNavController().navigate(R.id.action_registrationFragment_to_loginFragment) },
        SubmitEditorSideEffect(email, firstName, lastName, phone, password, confirmation, viewModel, birthday, onSubmit, focusManager),
        { fragment.findNavController().popBackStack() },
        dynamicText,
    )
    Scaffold(
        bottomBar = {
            EditorSectionContent(viewModel, email, firstName, lastName, phone, password, confirmation, birthday,
                onSubmit, keyboard, footerState)()
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            RegistrationFormLambda(3, content, fragment.requireContext()).invoke(currentComposer, 0)
        }
    }
}
