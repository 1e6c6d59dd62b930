package com.welriro.welriro.android.app.ui.resetpassword.fragments

import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.ForgotPasswordSuccessCoroutine

/**
 * The reset-password screen's base: the generated Hilt base under it, the view model it shares
 * with the password-sent screen, and the step taken once the reset link is sent (its screen is
 * the first commit's body, app.ui.callbacks3.ComposableRenderer kind 0).
 */
abstract class BaseResetPasswordFragment<VM : ResetPasswordViewModel> : Hilt_ResetPasswordFragment() {
    abstract fun getViewModel(): VM

    suspend fun onForgotPasswordSuccess() {
        ForgotPasswordSuccessCoroutine(this as ResetPasswordFragment)
    }
}
