package app.resetpassword.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.dynamictext.OnboardingDynamicText
import app.menu.ui.EmailState
import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.ForgotPasswordContent
import com.welriro.welriro.android.app.R

/**
 * The forgot-password screen (ForgotPasswordScreenHost restarts it): the first commit's
 * ForgotPasswordContent with the email form's state, the server-error state and the server's
 * onboarding texts ([data]; without them, the registration error text); [onSubmit] is handed the
 * email to send the link to.
 */
@Composable
fun ForgotPasswordScreen(
    resetPasswordViewModel: ResetPasswordViewModel,
    onBack: () -> Unit,
    onSubmit: (Any?) -> Unit,
    data: OnboardingDynamicText?
) {
    // Saved with the screen, so that the address typed outlives the activity made anew (a rotation).
    val emailState = rememberSaveable(saver = Saver<EmailState, String>({ it.value }, { EmailState().apply { update(it) } })) { EmailState() }
    ForgotPasswordContent(
        onBack = onBack,
        // The line's state: the view model's, which a 500 or no answer clears (PasswordResetResponseHandler).
        isInternetAvailable = resetPasswordViewModel.serverError,
        isFavorite = data ?: OnboardingDynamicText(stringResource(R.string.sub_header_registration_error)),
        resetPasswordViewModel = resetPasswordViewModel,
        resetPasswordRequest = emailState,
        focus = LocalFocusManager.current,
        context = LocalContext.current,
        onNavigate = onSubmit,
    )
}
