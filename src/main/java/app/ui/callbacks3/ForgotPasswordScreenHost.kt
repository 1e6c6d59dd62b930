/*
 * Forwards its four arguments unchanged to ForgotPasswordScreen and adds no state or layout of its
 * own; a null data is passed through as is.
 */
package app.ui.callbacks3

import androidx.compose.runtime.Composable
import app.dynamictext.OnboardingDynamicText
import app.resetpassword.ResetPasswordViewModel
import app.resetpassword.ui.ForgotPasswordScreen

/** Recomposes the forgot password screen with the same arguments. */
@Composable
fun ForgotPasswordScreenHost(
    resetPasswordViewModel: ResetPasswordViewModel,
    onBack: () -> Unit,
    onSubmit: (Any?) -> Unit,
    data: OnboardingDynamicText?
) {
    ForgotPasswordScreen(resetPasswordViewModel, onBack, onSubmit, data)
}
