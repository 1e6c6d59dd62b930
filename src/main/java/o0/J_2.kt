/** Bridge: the shrunk name of androidx.compose.ui.graphics.Outline.Generic (a = its path), drawn with drawPath. */
package o0

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias J_2 = Outline.Generic

val Outline.Generic.a: Path get() = path
