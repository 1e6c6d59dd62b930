package tags

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The last-name field's accessibility hook in RegistrationFormLambda (context and kind only, no text). */
class FieldSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** The password field's accessibility hook in RegistrationFormLambda (context and kind only, no text). */
class PasswordSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
