/** Bridge: the shrunk name of a merged class (A = colorResource(id), read in the running composition). */
package u6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object i_2 {
    @JvmStatic
    fun A(composer: Composer, id: Int): Color = runtime.colorResource(composer, id)
}
