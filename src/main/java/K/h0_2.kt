/** Bridge: the shrunk name of foundation's text Handle (internal enum: Cursor, SelectionStart, SelectionEnd). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

internal typealias h0_2 = androidx.compose.foundation.text.Handle
