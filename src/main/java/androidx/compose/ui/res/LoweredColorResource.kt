/** Bridge: the lowered form of androidx.compose.ui.res.colorResource(id) that lowered code calls under its real name. */
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

fun colorResource(id: Int, composer: Composer, changed: Int): Color =
    runtime.inComposition(composer) { colorResource(id) }
