package com.welriro.welriro.android.app.ui.resetpassword.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.ComposeView
import app.ui.callbacks3.PasswordSentSnackbarCoroutine
import app.ui.callbacks3.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.SnackbarHostState
import app.resetpassword.ResetPasswordViewModel
import kotlinx.coroutines.launch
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
        // Each link sent again is told in the first commit's snackbar (label_password_sent_snackbar).
        getViewModel().message.observe(viewLifecycleOwner) {
            hideLoader()
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(
                block = PasswordSentSnackbarCoroutine(this as PasswordSentFragment, view as ComposeView, null) as suspend CoroutineScope.() -> Unit
            )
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
