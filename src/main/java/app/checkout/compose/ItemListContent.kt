/*
 * Reruns IconResources.ItemList with the captured items, texts and action callback, forcing the
 * lowest bit of changed and passing defaults unchanged; the force argument is ignored.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.dynamictext.AllDynamicTexts
import app.menu.ui.IconResources

internal class ItemListContent(
    private val items: List<Item>,
    private val formatter: AllDynamicTexts,
    private val onAction: (ActionModel) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        IconResources.ItemList(items, formatter, onAction, composer, updateChangedFlags(changed or 1), defaults)
    }
}
