package app.ui.text

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Marks a screen's title as a heading; kind 3 is the sign-in title. */
class HeaderSemanticsLambda(
    private val context: Context,
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
