/**
 * Bridge: the shrunk name of a merged class of static helpers (s = fill an accessibility event: its type,
 * the class and package it comes from, and the text read out; what the sheet announcements send).
 */
package E

import android.content.Context
import android.view.accessibility.AccessibilityEvent

object j_2 {
    @JvmStatic
    fun s(event: AccessibilityEvent, eventType: Int, source: Class<*>, context: Context, text: String) {
        event.eventType = eventType
        event.className = source.name
        event.packageName = context.packageName
        event.text.add(text)
    }
}
