package texts

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The phone error line's accessibility hook in RegistrationFormLambda (context and kind only, no text). */
class TextSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
