/** Bridge: the shrunk name of the restart lambda of ComposeUtils.cartLocationBar(pickup, location, showChangeLocation, onClick). */
package G4

import androidx.compose.runtime.Composer

class x1_2(
    private val a: Boolean?, private val b: String, private val c: Boolean, private val d: Function0<*>, private val e: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        app.compose2.ComposeUtils.cartLocationBar(a, b, c, d, composer, runtime.ComposeUtils.updateChangedFlags(e or 1))
}
