/*
 * Passes the view model, enabled flag and sign-up callback straight to RegisterForm, adding no
 * layout or state of its own.
 */
package app.registration.ui

import androidx.compose.runtime.Composable
import app.http.RegisterForm
import app.registration.viewmodel.RegistrationViewModel

@Composable
fun RegistrationContentComposable(
    viewModel: RegistrationViewModel,
    isEnabled: Boolean,
    signUpClicked: () -> Unit
) {
    RegisterForm(
        viewModel,
        isEnabled,
        signUpClicked,
    )
}
