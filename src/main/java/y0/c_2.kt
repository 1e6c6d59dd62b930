/** Bridge: the shrunk name of androidx.compose.runtime.Updater (x0 = Updater.set on the node being emitted). */
package y0

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun <T, V> x0(composer: Composer, value: V, setter: T.(V) -> Unit) =
        app.ui.compose7.ComposeHelpers.set(composer, value, setter)

    /** k0: a font size in sp (TextUnitKt.getSp of an Int), which R8 merged into this class. */
    @JvmStatic
    fun k0(value: Int): androidx.compose.ui.unit.TextUnit =
        androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
