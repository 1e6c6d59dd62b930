package app.ui.join

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

/**
 * The join-now label's semantics by kind, written from its call (app/ui/lambdas2/MenuItemLambda kind 1, whose label
 * shows the text upper-cased): kind 0 describes it by the label's own text.
 */
class JoinNowSemantics(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = context.getString(R.string.label_join_now)
            else -> throw IllegalArgumentException("No join-now semantics of kind $kind")
        }
    }
}
