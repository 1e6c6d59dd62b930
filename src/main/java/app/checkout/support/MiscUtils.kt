package app.checkout.support

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.height
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Helpers the semantics lambdas share: a string resource set as a node's content description. */
object MiscUtils {
    /** [expression] names the read for the null check of the lowered code; getString never gives null. */
    @JvmStatic
    fun showStringResource(context: Context, resId: Int, expression: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(resId)
    }

    /**
     * The registration birth date's hint (RegistrationFormLambda): a gap of [height] above it, then the
     * text of [resId] for the line the caller draws.
     */
    @JvmStatic
    fun formatPaddedText(modifier: androidx.compose.ui.Modifier, height: androidx.compose.ui.unit.Dp,
                         composer: androidx.compose.runtime.Composer, resId: Int,
                         stringComposer: androidx.compose.runtime.Composer): String {
        spacers.ColumnSpacer(composer, modifier.height(height))
        return Ib.K_2.d0(stringComposer, resId)
    }

    /**
     * Fills [event] as an announcement of [text] by [source] in this app, as the counters and
     * announcers hand it to the accessibility manager (eventType: AccessibilityEvent.TYPE_ANNOUNCEMENT).
     */
    @JvmStatic
    fun populateAccessibilityEvent(event: AccessibilityEvent, eventType: Int, source: Class<*>, context: Context, text: String) =
        E.j_2.s(event, eventType, source, context, text)

    /** A builder that starts with [text] (DispatchLambda's edit-command log line, CallbackHandler's solver row). */
    @JvmStatic
    fun newBuilderWith(text: String): StringBuilder = StringBuilder(text)
}
