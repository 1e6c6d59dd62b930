/** Bridge: the shrunk name of androidx.compose.runtime.Updater (x0 = Updater.set on the node being emitted). */
package y0

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun <T, V> x0(composer: Composer, value: V, setter: T.(V) -> Unit) =
        app.ui.compose7.ComposeHelpers.set(composer, value, setter)

    /** h0 = the price a menu card shows: nothing while the item is free, else its price. */
    @JvmStatic
    fun h0(price: Double, free: Boolean): Double = if (free) 0.0 else price

    /** h0 = a recent item's price: nothing while a reward is applied to it (the rewards make their items free). */
    @JvmStatic
    fun h0(price: Double, reward: rewards.Rewards?): Double = h0(price, reward != null)
    /** k0: a font size in sp (TextUnitKt.getSp of an Int), which R8 merged into this class. */
    @JvmStatic
    fun k0(value: Int): androidx.compose.ui.unit.TextUnit =
        androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)

    /** j0: a text unit in sp of a Double (TextUnitKt.getSp), merged in as k0. */
    @JvmStatic
    fun j0(value: Double): androidx.compose.ui.unit.TextUnit =
        androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
