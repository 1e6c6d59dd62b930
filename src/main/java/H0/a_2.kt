/** Bridge: the shrunk name of androidx.compose.ui.platform.AbstractComposeView (a = its Content, lowered). */
package H0

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

typealias a_2 = AbstractComposeView

fun AbstractComposeView.a(composer: Composer, changed: Int) = runtime.inComposition(composer) { Content() }
