package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics blocks of lowered texts; [kind] selects what is set. Written from its calls: kind 2
 * (`app.rewards.TitledColumnComposable`, the OrderDetails body of `callbacks3.FragmentContentLambda`)
 * reads the text out as [text].
 */
class TextSemanticsLambda(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            2 -> receiver.contentDescription = text
            else -> throw IllegalArgumentException("No text semantics of kind $kind")
        }
    }
}
