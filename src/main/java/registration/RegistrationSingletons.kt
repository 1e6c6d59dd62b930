package registration

import androidx.compose.runtime.Composer
import app.ui.callbacks3.BackButtonIcon
import runtime.inComposition

/** The registration form's remembered composable pieces (RegistrationFormLambda). */
object RegistrationSingletons {
    /** The back button's icon: the onboarding screens' back image. */
    @JvmField
    val backIcon: (Composer, Int) -> Unit = { composer, _ -> inComposition(composer) { BackButtonIcon() } }
}
