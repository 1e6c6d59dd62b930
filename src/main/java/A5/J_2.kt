package A5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

/** The app's own semantics block under its shrunk name: the signed-out account screen's title, a heading read as the title it shows. */
class J_2(private val uiState: S6.SignedOutAccountState, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
        receiver.contentDescription = uiState.b.e.c
    }
}
