package com.welriro.welriro.android.app.ui.registration.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.lambdas2.CartScreenLambda
import auth.viewmodel.AuthViewModel

/**
 * The join of the first commit's RegistrationFragment body to the fragment: app.ui.lambdas2.CartScreenLambda's last
 * case (the system bars, then app.registration.RegistrationScreen over the fragment's view model, with its sign-up,
 * back, sign-in and email-left callbacks and the onboarding texts).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun RegisterScreen(viewModel: AuthViewModel, fragment: RegistrationFragment) =
    CartScreenLambda(fragment, 6).invoke(currentComposer, 0)
