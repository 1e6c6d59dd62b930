package E5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The app's own semantics block: the signed-out account screen's subtitle, read as it shows. */
class SignedOutSubtitleSemantics(private val uiState: S6.SignedOutAccountState, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = uiState.b.e.d
    }
}
