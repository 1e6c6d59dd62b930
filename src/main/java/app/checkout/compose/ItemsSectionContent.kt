/*
 * Reruns D_2.U with the captured cart items, the two MutableState holders, the texts and the click
 * callback, plus the given Composer. The changed word has its lowest bit set, and force is unused.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.AllDynamicTexts

internal class ItemsSectionContent(
    private val items: List<CartItems>,
    private val tipTotals: MutableState<Int?>,
    private val linkOpenStatus: MutableState<Boolean?>,
    private val formatter: AllDynamicTexts,
    private val onItemClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        kotlin.jvm.internal.D_2.U(
            items, tipTotals, linkOpenStatus, formatter, onItemClick, composer, updateChangedFlags(changed or 1)
        )
    }
}
