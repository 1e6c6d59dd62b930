package com.welriro.welriro.android.app.ui.resetpassword.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.platform.ComposeView
import app.ui.callbacks3.PasswordSentSnackbarCoroutine
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.SnackbarHostState
import app.resetpassword.ResetPasswordViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.dimens.AppColors
import callbacks.FragmentLambda
import com.welriro.welriro.android.app.util.isNetworkAvailable
import resetpassword.ResendEmailCoroutine
import screens.PasswordScreens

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
     * The join of the screen the first commit's body (app.ui.callbacks3.ScreenContentLambda mode 0)
     * shows: the system bars coloured, then PasswordScreens.PasswordSentScreen with the "email"
     * argument, back (FragmentLambda kind 1) and the resend, which does what that body's resend
     * (FragmentActionLambda mode 0, out of the build with that class) does: online, the overlay
     * shows and ResendEmailCoroutine asks for the link again; offline, the offline screen; then
     * the shown snackbar is dismissed.
     */
    @Composable
    fun ResetPasswordSentScreen(navigator: SnackbarHostState) {
        val email = arguments?.getString("email") ?: ""
        val composer = currentComposer
        SystemBarColor(AppColors.background, false, composer, 566)
        PasswordScreens.PasswordSentScreen(
            email,
            FragmentLambda(this, 1),
            {
                if (isNetworkAvailable(requireContext())) {
                    setOverlayVisible(true)
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch(block = ResendEmailCoroutine(viewModel, email, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    getViewModel().onNoInternetCallback()
                }
                navigator.currentSnackbarData?.dismiss()
            },
            navigator,
            composer,
            0,
        )
    }
}
