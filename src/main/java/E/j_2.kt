/**
 * Bridge: the shrunk name of a shrinker outline class (R8-merged helpers): h = a spacer of the given height, then
 * the string resource; j = the three-part message of an index check; s = fill an accessibility announcement (its
 * type, the class and package it comes from, and the text read out; what the sheet announcements send); l = the last two pieces of a toString.
 */
package E

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    /** Spacer(modifier.height(height)), then stringResource(id) (the row label that follows the spacer). */
    @JvmStatic
    fun h(modifier: Modifier, height: Float, composer: Composer, id: Int, composer2: Composer): String {
        app.compose2.ComposeUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, height))
        return runtime.ComposeUtils.stringResource(id, composer2)
    }

    /** first + value + last */
    @JvmStatic
    fun j(first: String, value: Int, last: String): String = first + value + last

    /** Sets [event]'s type, class name (of [source]), package (the app's) and adds [text]. */
    @JvmStatic
    fun s(event: AccessibilityEvent, eventType: Int, source: Class<*>, context: Context, text: String) {
        event.eventType = eventType
        event.className = source.name
        event.packageName = context.packageName
        event.text.add(text)
    }

    /** Appends the last two pieces and returns the text (a data class's toString). */
    @JvmStatic
    fun l(builder: StringBuilder, value: String, last: String): String = builder.append(value).append(last).toString()
}
