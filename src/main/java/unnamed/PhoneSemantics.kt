package unnamed

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The phone field's (kind 3): the first commit's AccessibilitySemanticsLambda, whose kind 3 reads out the phone field. */
class PhoneSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = AccessibilitySemanticsLambda(context, kind).invoke(receiver)
}
