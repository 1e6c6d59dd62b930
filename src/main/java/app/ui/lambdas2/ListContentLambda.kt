/*
 * Composable function object that renders SelectableItemList with the captured items, selected
 * index and click handler. It passes on its captured change flags with the lowest bit set, after
 * running them through updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.menu.SelectableItemList

class ListContentLambda(
    private val items: List<Any>,
    private val index: Int,
    private val onClick: Function1<Any?, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        val selectedIndex = index
        val clickHandler = onClick

        SelectableItemList(items, selectedIndex, clickHandler, composer, updatedFlags)
    }
}
