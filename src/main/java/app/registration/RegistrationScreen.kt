package app.registration

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.dynamictext.OnboardingDynamicText
import app.model2.RegistrationApiRequest
import app.registration.ui.EditorSectionPreview
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The registration screen as the RegistrationFragment body calls it (app.ui.lambdas2.CartScreenLambda's last case); in no
 * file, written from that call: the first commit's form (EditorSectionPreview: AuthViewForm's form and footer) over the
 * fragment's view model, with the body's sign-up, back, sign-in and email-left callbacks and the onboarding texts.
 */
@Suppress("UNUSED_PARAMETER")
fun RegistrationScreen(
    viewModel: AuthViewModel,
    onSubmit: (RegistrationApiRequest) -> Unit,
    onBack: () -> Unit,
    texts: OnboardingDynamicText?,
    onSignIn: () -> Unit,
    onEmailLeft: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = inComposition(composer) {
    val dynamicText = texts ?: OnboardingDynamicText(LocalContext.current.getString(R.string.sub_header_registration_error))
    EditorSectionPreview(onSubmit, viewModel, onEmailLeft, onBack, onSignIn, dynamicText)()
}
