package com.welriro.welriro.android.app.ui.resetpassword.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.callbacks3.FragmentResultHandler
import app.ui.callbacks3.ScreenContentLambda
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.resetpassword.ResetPasswordViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors

/**
 * The password-sent screen's base: the generated Hilt base under it, the view model it shares
 * with the reset-password screen, and its screen, which can send the link again to the
 * "email" argument; each answer is shown in a snackbar.
 */
abstract class BasePasswordSentFragment<VM : ResetPasswordViewModel> : Hilt_PasswordSentFragment() {
    abstract fun getViewModel(): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each answer to a link sent again goes to the first commit's response handler (FragmentResultHandler
        // mode 0): sent, the snackbar (label_password_sent_snackbar); refused, the server's message with a retry.
        getViewModel().message.observe(viewLifecycleOwner) {
            FragmentResultHandler(this, view, arguments?.getString("email") ?: "", 0).invoke(it)
        }
    }

    /**
     * A refused request's message (none: the generic one) in the screen's snackbar, with BaseFragment's
     * error action offered to run [retry].
     */
    fun showApiError(message: String?, retry: () -> Unit) {
        lifecycleScope.launch {
            val result = (this@BasePasswordSentFragment as PasswordSentFragment).navigator.showSnackbar(
                message?.takeIf { it.isNotBlank() } ?: errorDynamicText.genericErrorMessage, errorDynamicText.genericErrorAction)
            if (result == SnackbarResult.ActionPerformed) retry()
        }
    }

    /** The body's system-bar colour call (BaseFragment's under the name ScreenContentLambda mode 0 uses). */
    fun SystemBarColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    /**
     * The join of the first commit's body (app.ui.callbacks3.ScreenContentLambda mode 0): the system
     * bars coloured, then PasswordScreens.PasswordSentScreen with the "email" argument, back
     * (FragmentLambda kind 1) and the resend (FragmentActionLambda mode 0), its snackbars in [navigator].
     */
    @Composable
    fun ResetPasswordSentScreen(navigator: SnackbarHostState) {
        ScreenContentLambda(0, this, arguments?.getString("email") ?: "").invoke(currentComposer, 0)
    }
}
