package accessibility

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * The registration form's accessibility hooks, written from RegistrationFormLambda's calls
 * (`Modifier.semantics(false, X(context, kind))`). The calls hand in only the context and a kind,
 * no text, so the field's own label stays what is read out; the back button is read as a heading
 * of the screen's controls.
 */
class ConfirmSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** The error line under a registration field (see [ConfirmSemantics]). */
class ErrorSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** The birth-date hint under its field (see [ConfirmSemantics]). */
class HintSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** The registration form's back button (see [ConfirmSemantics]). */
class BackButtonSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}

/** The email and first-name fields' hook (see [ConfirmSemantics]). */
fun accessibilityLabelSemantics(context: Context, kind: Int): SemanticsPropertyReceiver.() -> Unit = {}
