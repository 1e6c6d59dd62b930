package inputs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.messages.errorText
import runtime.inComposition

/** The lowered call of a field's error line (RegistrationFormLambda): [text] in the error style. */
fun ErrorText(changed: Int, composer: Composer, modifier: Modifier, text: String) {
    inComposition(composer) { errorText(modifier, text) }
}
