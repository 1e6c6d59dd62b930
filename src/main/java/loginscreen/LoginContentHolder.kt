package loginscreen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Observer
import app.dynamictext.OnboardingDynamicText
import app.login.LoginScreenContent
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import login.LoginViewModel

/**
 * The sign-in screen that the first commit's LoginFragment body (`LoyaltyLoginComposable`, its last kind)
 * renders: the form `LoginScreenContent` with its states, a refused sign-in shown from the login result and
 * the server's onboarding texts. Written from that call: [onBack] and [onForgotPassword] are the fragment's
 * two handlers, [onLogin] its submit (email, password); the form shows no picture, so [imageLoader] is unused.
 */
object LoginContentHolder {
    @JvmStatic
    fun render(
        viewModel: LoginViewModel,
        onBack: () -> Unit,
        onForgotPassword: () -> Unit,
        onLogin: Function2<String, String, Any?>,
        @Suppress("UNUSED_PARAMETER") imageLoader: RequestManager,
        composer: Composer,
        changed: Int
    ) = runtime.inComposition(composer) {
        val context = LocalContext.current
        val showError = remember { mutableStateOf(false) }
        // No answer from the server (unreachable, or unreadable: the first commit's result handler tells it apart)
        // shows the form's server-error line, as no connection does, not the exception's text.
        val serverError = remember { mutableStateOf(false) }
        DisposableEffect(viewModel) {
            // A refusal is told once, as the fragment's onError tells it: the result the screen had before it was
            // shown again (back from "forgot password") is not shown anew.
            val told = viewModel.loginResult.value
            val observer = Observer<DataWrapper<*>> {
                if (it !== told) {
                    serverError.value = it.status == ResultStatus.JSON_SYNTAX_EXCEPTION
                    showError.value = it.code != 200 && !serverError.value
                }
            }
            viewModel.loginResult.observeForever(observer)
            onDispose { viewModel.loginResult.removeObserver(observer) }
        }
        val messages = (context as? MainActivity)?.dynamicTexts?.onboardingDynamicText
            ?: OnboardingDynamicText(context.getString(R.string.sub_header_registration_error))
        LoginScreenContent(
            keyboardController = onBack,
            scrollState = rememberScrollState(),
            context = context,
            showErrorState = showError,
            isLoadingState = serverError,
            viewModel = viewModel,
            messages = messages,
            loginForm = viewModel.emailState,
            focusRequester = LocalFocusManager.current,
            emailInput = viewModel.passwordState,
            onForgotPassword = onForgotPassword,
            emailErrorState = remember { mutableStateOf(true) },
            loginCallback = { email, password -> onLogin(email, password) },
            focusManager = LocalSoftwareKeyboardController.current
        )
    }
}
