/** Bridge: the shrunk name of androidx.compose.ui.text.style.TextDecoration (c = Underline). */
package a1

import androidx.compose.ui.text.style.TextDecoration

typealias j_2 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.Underline
