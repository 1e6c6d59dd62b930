/** Bridge: the lowered form of androidx.compose.ui.res.painterResource(id) that lowered code calls under its real name. */
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
    runtime.inComposition(composer) { painterResource(id) }
