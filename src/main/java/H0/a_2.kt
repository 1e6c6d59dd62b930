/** Bridge: the shrunk name of androidx.compose.ui.platform.AbstractComposeView (a = its Content, lowered; Content(composer, changed), as
 * lowered callers call it on a ComposeView). */
package H0

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

typealias a_2 = AbstractComposeView

fun AbstractComposeView.a(composer: Composer, changed: Int) = runtime.inComposition(composer) { Content() }

fun AbstractComposeView.Content(composer: Composer, changed: Int) = a(composer, changed)
