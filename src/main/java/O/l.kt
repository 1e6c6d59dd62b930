/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.selection.OffsetProvider (internal), a selection
 * handle's position (a = provide(), packed): NavigationActionRunner kind 4 checks it is specified; the cursor
 * handle's semantics (app.ui.callbacks2.SwitchingFunction1Lambda) read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

internal typealias l = androidx.compose.foundation.text.selection.OffsetProvider

internal fun l.a(): Long = provide().packedValue
