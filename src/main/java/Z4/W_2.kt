/** Bridge: the shrunk name of the restart lambda of ComposeUtils.discountRows (changed first, then its arguments). */
package Z4

import androidx.compose.runtime.Composer

class W_2(
    private val a: Int, private val b: String, private val c: String, private val d: String, private val e: String,
    private val f: List<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        app.compose2.ComposeUtils.discountRows(b, c, d, f, e, composer, runtime.ComposeUtils.updateChangedFlags(a or 1))
}
