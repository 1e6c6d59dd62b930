/** Bridge: the shrunk name of androidx.compose.ui.unit.IntRect (a = left, b = top: its topLeft, ActionDispatcher2 kind 9). */
package b1

import androidx.compose.ui.unit.IntRect

typealias i_2 = IntRect

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
