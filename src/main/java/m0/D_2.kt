/**
 * Bridge: the shrunk name of Compose's FocusStateImpl (internal; typed here as its public FocusState), which the
 * focus handlers cast the FocusState to: b() = isFocused (read as `val isFocused = (state as m0.D_2).b()`),
 * a() = hasFocus.
 */
package m0

import androidx.compose.ui.focus.FocusState

typealias D_2 = FocusState

fun FocusState.b(): Boolean = isFocused

fun FocusState.a(): Boolean = hasFocus
