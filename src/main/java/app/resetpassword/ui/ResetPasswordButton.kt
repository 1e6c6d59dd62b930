package app.resetpassword.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.menu.ui.EmailState
import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.ResetPasswordButtonContent

/**
 * The forgot-password screen's button (ForgotPasswordContent): enabled for a valid address while no
 * request runs; a tap re-reads the connection into [onInternetChecked] and, online, sends the address
 * on through [onSubmit]. Its label is ResetPasswordButtonContent kind 0.
 */
@Composable
fun ResetPasswordButton(
    viewModel: ResetPasswordViewModel,
    context: Context,
    email: EmailState,
    onInternetChecked: (Boolean) -> Unit,
    onSubmit: (Any?) -> Unit,
) {
    Button(
        onClick = {
            val online = viewModel.isInternetAvailable()
            onInternetChecked(online)
            if (online) onSubmit(email.value) else viewModel.onNoInternetCallback()
        },
        enabled = email.isValid && !viewModel.isLoading.value,
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.fieldSpacing),
    ) {
        ResetPasswordButtonContent(0, viewModel, context).Render()
    }
}
