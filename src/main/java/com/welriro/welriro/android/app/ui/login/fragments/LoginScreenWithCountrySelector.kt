package com.welriro.welriro.android.app.ui.login.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.ui.callbacks2.LoyaltyLoginComposable
import login.LoginViewModel

/**
 * The join of LoginFragment to the first commit's own sign-in body, `LoyaltyLoginComposable`'s LoginFragment kind
 * (its last: the system bars, then `LoginContentHolder.render` with back, "forgot password", the sign-in through
 * `FragmentComposableContent`'s submit kind and the image loader). The form has no join link, so
 * onNavigateToOnboarding is not offered; back is the body's own (`ActivityResultHandler` kind 22).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LoginScreenWithCountrySelector(
    viewModel: LoginViewModel,
    onNavigateToHome: () -> Unit,
    onNavigateToOnboarding: () -> Unit
) {
    LoyaltyLoginComposable(LocalView.current.findFragment<LoginFragment>(), 5).invoke(currentComposer, 0)
}
