package app.checkout.support

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Helpers the semantics lambdas share: a string resource set as a node's content description. */
object MiscUtils {
    /** [expression] names the read for the null check of the lowered code; getString never gives null. */
    @JvmStatic
    fun showStringResource(context: Context, resId: Int, expression: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(resId)
    }
}
