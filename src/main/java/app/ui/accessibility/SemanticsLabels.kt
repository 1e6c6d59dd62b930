package app.ui.accessibility

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Written from its calls (app/checkout/compose FirstNameAccessibilityLabel, LastNameAccessibilityLabel): the
 * receiver's content description is the string [id] read from [context]; [message] is the null-check message
 * of the lowered getString call.
 */
fun setSemanticsLabel(context: Context, id: Int, message: String, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = context.getString(id)
}
