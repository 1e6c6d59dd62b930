package unnamed

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The phone field's accessibility hook in RegistrationFormLambda (context and kind only, no text). */
class PhoneSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
