/** Bridge: the shrunk name of a merged restart lambda of two-text rows (kind 4: ComposeUtils.priceRow(a, d)). */
package E5

import androidx.compose.runtime.Composer

class y_2(private val a: Any?, private val b: Int, private val c: Int, private val d: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = runtime.ComposeUtils.updateChangedFlags(b or 1)
        when (c) {
            4 -> app.compose2.ComposeUtils.priceRow(a as String, d as String, composer, flags)
            else -> throw IllegalStateException("restart kind $c")
        }
    }
}
