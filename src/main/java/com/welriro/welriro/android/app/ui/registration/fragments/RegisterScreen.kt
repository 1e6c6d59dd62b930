package com.welriro.welriro.android.app.ui.registration.fragments

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.dynamictext.OnboardingDynamicText
import app.model2.RegistrationApiRequest
import app.registration.ui.EditorSectionPreview
import auth.viewmodel.AuthViewModel
import auth.viewmodel.EmailVerifyLambda
import auth.viewmodel.SubmitSignupLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch

/**
 * The join of the first commit's registration screen to RegistrationFragment. The screen is
 * app.registration.ui.EditorSectionPreview (AuthViewForm: the form EditorRowContent, which is
 * RegistrationFormLambda's form branch over a RegistrationScreenContentDto, and the footer
 * EditorSectionContent). What is made here are its arguments: the sign-up call, the email check when
 * the email field is left (when online), the fragment's moves back and to sign-in, and the server's
 * onboarding texts.
 */
@Composable
internal fun RegisterScreen(viewModel: AuthViewModel, fragment: RegistrationFragment) {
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
        if (viewModel.isInternetAvailable()) {
            viewModel.viewModelScope.launch(block = EmailVerifyLambda(viewModel, text.toString(), null))
        } else {
            viewModel.onNoInternetCallback()
        }
    }
    val dynamicText = (fragment.activity as? MainActivity)?.dynamicTexts?.onboardingDynamicText
        ?: OnboardingDynamicText(fragment.getString(R.string.sub_header_registration_error))
    EditorSectionPreview(
        onSubmit, viewModel, onEmailLeft,
        { fragment.findNavController().popBackStack() },
        { fragment.findNavController().navigate(R.id.action_registrationFragment_to_loginFragment) },
        dynamicText,
    )()
}
