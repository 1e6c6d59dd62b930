package com.welriro.welriro.android.app.ui.login.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.bumptech.glide.Glide
import com.welriro.welriro.android.app.MainActivity
import app.ui.callbacks2.ActivityResultHandler
import common.FragmentEventHandler
import loginscreen.LoginContentHolder
import login.LoginViewModel

/**
 * The join of the first commit's sign-in screen to LoginFragment: `LoginContentHolder.render`, with
 * the arguments that the other version's body (`LoyaltyLoginComposable`) hands it, made from this
 * fragment: back (that body's `ActivityResultHandler` kind 22, up: the fragment's onNavigateToHome finishes
 * the activity unless login was opened from a screen that expects it back, which no destination of this
 * graph is), "forgot password" (`FragmentEventHandler` kind 13), the sign-in and the image loader. The form
 * has no join link, so onNavigateToOnboarding is not offered.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LoginScreenWithCountrySelector(
    viewModel: LoginViewModel,
    onNavigateToHome: () -> Unit,
    onNavigateToOnboarding: () -> Unit
) {
    val fragment = LocalView.current.findFragment<LoginFragment>()
    LoginContentHolder.render(
        viewModel, ActivityResultHandler(fragment, 22), FragmentEventHandler(fragment, 13), { email: String, password: String -> viewModel.login(email, password) },
        (fragment.activity as? MainActivity)?.glideManager ?: Glide.with(fragment.requireContext()), currentComposer, 0
    )
}
