package helpers

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The semantics step the accessibility lambdas share: the string resource as the content description. */
object SemanticsHelpers {
    fun setDescription(context: Context, id: Int, nullMessage: String, scope: SemanticsPropertyReceiver) {
        scope.contentDescription = checkNotNull(context.getString(id)) { nullMessage }
    }
}
