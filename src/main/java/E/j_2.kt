/** Bridge: the shrunk name of an R8 outline that fills an accessibility announcement (type, class name, package, text). */
package E

import android.content.Context
import android.view.accessibility.AccessibilityEvent

object j_2 {
    /** Sets [event]'s type, class name (of [source]), package (the app's) and adds [text]. */
    @JvmStatic
    fun s(event: AccessibilityEvent, type: Int, source: Class<*>, context: Context, text: String) {
        event.eventType = type
        event.className = source.name
        event.packageName = context.packageName
        event.text.add(text)
    }
}
