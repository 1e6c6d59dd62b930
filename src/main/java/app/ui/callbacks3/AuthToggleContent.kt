/*
 * Switches the reset-password area between two contents with an animated transition, keyed on the
 * view model's email-sent flag.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import app.menu.ui.EmailState
import app.resetpassword.ResetPasswordViewModel

@Composable
fun AuthToggleContent(viewModel: ResetPasswordViewModel, context: Context, form: EmailState, onChange: (Any?) -> Unit, onSubmit: EmailSubmitCallback) {
    // Reading the state value during composition makes this recompose when the flag changes, and
    // that change is what makes AnimatedContent run its transition.
    val emailSent: Boolean = viewModel.isEmailSent.value
    AnimatedContent(emailSent, transitionSpec = AnimatedContentTransition) { targetState ->
        AuthContentLambda(viewModel, context, form, onChange, onSubmit).AnimatedSection(this, targetState)
    }
}
