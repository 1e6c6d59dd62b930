package com.welriro.welriro.android.app.ui.resetpassword.fragments

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.request.ResetPasswordRequest
import app.resetpassword.PasswordResetResponseHandler
import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.ForgotPasswordScreenHost
import app.ui.callbacks3.ForgotPasswordSuccessCoroutine
import com.welriro.welriro.android.app.MainActivity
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
     * The join of the first commit's forgot-password screen: ForgotPasswordScreenHost (its
     * restart) and ForgotPasswordScreen, around app.ui.callbacks3.ForgotPasswordContent (back
     * button, header, message, email field, its error line and the reset button), with the server's
     * onboarding texts. Sending stores the address on the fragment and asks for the reset link;
     * PasswordResetResponseHandler moves on to the password-sent screen or shows "email not found".
     */
    @Composable
    fun ResetPasswordScreen() {
        val viewModel = getViewModel()
        ForgotPasswordScreenHost(
            resetPasswordViewModel = viewModel,
            onBack = { findNavController().navigateUp() },
            onSubmit = { email ->
                (this@BaseResetPasswordFragment as ResetPasswordFragment).email = email as String
                viewModel.viewModelScope.launch {
                    PasswordResetResponseHandler(viewModel, ResetPasswordRequest(email)).handle()
                }
            },
            data = (activity as? MainActivity)?.dynamicTexts?.onboardingDynamicText,
        )
    }
}
