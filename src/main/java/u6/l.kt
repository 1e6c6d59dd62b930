/** Bridge: the shrunk name of a merged class (n0 = painterResource(id), read in the running composition). */
package u6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object l {
    @JvmStatic
    fun n0(id: Int, composer: Composer, changed: Int): Painter = runtime.ComposeUtils.painterResource(id, composer)
}
