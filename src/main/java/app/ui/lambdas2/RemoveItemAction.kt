/*
 * Removal handler for one menu item. It flips a toggle state and launches ToggleStateCoroutine
 * with the repository and that state. It then marks the item as REMOVE, lowers its count by one,
 * updates the section counter and reports the item through onChanged.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import components.updateCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ChangeKind
import menu.MenuItemContent
import menu.MenuItemContentSection

internal class RemoveItemAction(
    private val scope: CoroutineScope,
    private val menuItem: MenuItemContent,
    private val itemType: MenuItemContentSection,
    private val onChanged: (MenuItemContent) -> Unit,
    private val toggleState: MutableState<Boolean>,
    private val repository: P.A4_2,
) {
    operator fun invoke() {
        toggleState.value = !toggleState.value
        scope.launch {
            ToggleStateCoroutine(repository, toggleState)()
        }
        menuItem.changeKind = ChangeKind.REMOVE
        menuItem.count.value -= 1
        menuItem.updateCounter(itemType)
        onChanged(menuItem)
    }
}
