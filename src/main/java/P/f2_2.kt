/** Bridge: the shrunk name of androidx.compose.material.MaterialTheme (a = colors, b = typography, read in the running composition). */
package P

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import runtime.inComposition

object f2_2 {
    @JvmStatic
    fun a(composer: Composer): Colors = inComposition(composer) { MaterialTheme.colors }

    @JvmStatic
    fun b(composer: Composer): Typography = inComposition(composer) { MaterialTheme.typography }
}
