/** Bridge: the shrunk name of the restart lambda of ComposeUtils.highlightedPriceRow(label, value, modifier). */
package B

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class s_2(private val a: String, private val b: String, private val c: Modifier, private val d: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        app.compose2.ComposeUtils.highlightedPriceRow(a, b, c, composer, runtime.ComposeUtils.updateChangedFlags(d or 1))
}
