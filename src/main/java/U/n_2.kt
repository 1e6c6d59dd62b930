/** Bridge: the shrunk name of androidx.compose.runtime.Composer.Companion (a = Composer.Empty). */
package U

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField val a: Any = Composer.Empty
}
