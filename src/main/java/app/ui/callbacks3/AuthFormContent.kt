/*
 * Composable that renders the reset-password content by passing the view model, context, form and
 * both callbacks unchanged to ComposeScreenHelpers.ResetPasswordContent.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.runtime.Composable
import app.ui.compose4.ComposeScreenHelpers
import app.menu.ui.EmailState
import app.resetpassword.ResetPasswordViewModel

@Composable
fun AuthFormContent(viewModel: ResetPasswordViewModel, context: Context, form: EmailState, onChange: (Any?) -> Unit, onSubmit: EmailSubmitCallback, flags: Int) {
    ComposeScreenHelpers.ResetPasswordContent(viewModel, context, form, onChange, onSubmit)
}
