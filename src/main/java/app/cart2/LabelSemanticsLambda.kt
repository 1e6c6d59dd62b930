package app.cart2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics of a labelled control, written from its caller (CartUiLambda kind 0): kind 0 reads
 * the label out as the control's description.
 */
class LabelSemanticsLambda(private val label: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }
}
