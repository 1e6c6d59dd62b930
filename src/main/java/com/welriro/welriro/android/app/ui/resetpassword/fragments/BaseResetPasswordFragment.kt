package com.welriro.welriro.android.app.ui.resetpassword.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.dynamictext.OnboardingDynamicText
import app.menu.ui.EmailState
import app.request.ResetPasswordRequest
import app.resetpassword.PasswordResetResponseHandler
import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.ForgotPasswordContent
import app.ui.callbacks3.ForgotPasswordSuccessCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch

/**
 * The reset-password screen's base: the generated Hilt base under it, the view model it shares
 * with the password-sent screen, its screen, and the step taken once the reset link is sent.
 */
abstract class BaseResetPasswordFragment<VM : ResetPasswordViewModel> : Hilt_ResetPasswordFragment() {
    abstract fun getViewModel(): VM

    suspend fun onForgotPasswordSuccess() {
        ForgotPasswordSuccessCoroutine(this as ResetPasswordFragment)
    }

    /**
     * The join of the first commit's forgot-password screen, app.ui.callbacks3.ForgotPasswordContent
     * (back button, header, message, email field, its error line and the reset button): its arguments
     * are made here. Sending stores the address on the fragment and asks for the reset link;
     * PasswordResetResponseHandler moves on to the password-sent screen or shows "email not found".
     */
    @Composable
    fun ResetPasswordScreen() {
        val viewModel = getViewModel()
        val emailState = remember { EmailState() }
        val online = remember { mutableStateOf(viewModel.isInternetAvailable()) }
        val dynamicText = (activity as? MainActivity)?.dynamicTexts?.onboardingDynamicText
            ?: OnboardingDynamicText(getString(R.string.sub_header_registration_error))
        ForgotPasswordContent(
            onBack = { findNavController().navigateUp() },
            isInternetAvailable = online,
            isFavorite = dynamicText,
            resetPasswordViewModel = viewModel,
            resetPasswordRequest = emailState,
            focus = LocalFocusManager.current,
            context = requireContext(),
            onNavigate = { email ->
                (this@BaseResetPasswordFragment as ResetPasswordFragment).email = email as String
                viewModel.viewModelScope.launch {
                    PasswordResetResponseHandler(viewModel, ResetPasswordRequest(email)).handle()
                }
            },
        )
    }
}
