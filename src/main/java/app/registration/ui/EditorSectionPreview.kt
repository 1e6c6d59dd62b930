/*
 * Composable wrapper that passes its submit callback, view model, change, cancel and preview
 * callbacks and onboarding text, in that order, to AuthViewForm, adding no state or logic of its
 * own.
 */
package app.registration.ui

import androidx.compose.runtime.Composable
import auth.viewmodel.AuthViewModel
import app.dynamictext.OnboardingDynamicText
import app.model2.RegistrationApiRequest
import app.registration.form.AuthViewForm

class EditorSectionPreview(
    private val onSubmit: (RegistrationApiRequest) -> Unit,
    private val source: AuthViewModel,
    private val onChange: (Any?) -> Unit,
    private val onCancel: () -> Unit,
    private val onPreview: () -> Unit,
    private val dynamicText: OnboardingDynamicText
) {
    @Composable
    operator fun invoke() {
        AuthViewForm(
            onSubmit,
            source,
            onChange,
            onCancel,
            onPreview,
            dynamicText
        )
    }
}
