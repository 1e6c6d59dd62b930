/** Bridge: the shrunk name of a merged class (Q = materializeModifier(composer, modifier), C = compareValues). */
package dc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k_2 {
    @JvmStatic
    fun Q(composer: Composer, modifier: Modifier): Modifier = runtime.ComposeUtils.materializeModifier(composer, modifier)

    @JvmStatic
    fun <T : Comparable<*>> C(a: T?, b: T?): Int = compareValues(a, b)
}
