package com.welriro.welriro.android.app.ui.login.fragments

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import app.constants.CartNavigationEvent
import app.dynamictext.OnboardingDynamicText
import app.login.LoginScreenContent
import app.network3.DataWrapper
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import login.LoginViewModel

/**
 * The join of the first commit's sign-in form (LoginScreenContent) to the running login view
 * model: the form's states, a refused sign-in shown from the login result, the server's
 * onboarding texts and the way to reset the password. The form has no join link, so
 * onNavigateToOnboarding is not offered.
 */
@Composable
fun LoginScreenWithCountrySelector(
    viewModel: LoginViewModel,
    onNavigateToHome: () -> Unit,
    onNavigateToOnboarding: () -> Unit
) {
    val view = LocalView.current
    val context = LocalContext.current
    val showError = remember { mutableStateOf(false) }
    DisposableEffect(viewModel) {
        val observer = Observer<DataWrapper<*>> { showError.value = it.code != 200 }
        viewModel.loginResult.observeForever(observer)
        onDispose { viewModel.loginResult.removeObserver(observer) }
    }
    val messages = (context as? MainActivity)?.dynamicTexts?.onboardingDynamicText
        ?: OnboardingDynamicText(context.getString(R.string.sub_header_registration_error))
    LoginScreenContent(
        keyboardController = onNavigateToHome,
        scrollState = rememberScrollState(),
        context = context,
        showErrorState = showError,
        isLoadingState = remember { mutableStateOf(false) },
        viewModel = viewModel,
        messages = messages,
        loginForm = viewModel.emailState,
        focusRequester = LocalFocusManager.current,
        emailInput = viewModel.passwordState,
        onForgotPassword = {
            val fragment = view.findFragment<LoginFragment>()
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LoginToResetPassword, null, fragment)
        },
        emailErrorState = remember { mutableStateOf(true) },
        loginCallback = { email, password -> viewModel.login(email, password) },
        focusManager = LocalSoftwareKeyboardController.current
    )
}
