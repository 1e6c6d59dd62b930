/** Bridge: the shrunk name of androidx.compose.runtime.Updater (x0 = Updater.set on the node being emitted). */
package y0

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun <T, V> x0(composer: Composer, value: V, setter: T.(V) -> Unit) =
        app.ui.compose7.ComposeHelpers.set(composer, value, setter)
}
