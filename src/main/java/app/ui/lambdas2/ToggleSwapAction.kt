/*
 * Click handler that works in order: it flips expandedState, reports a SWAP of itemA and itemB
 * through onSwap, then launches ResetIndexCoroutine with dataStore in scope. launch returns at
 * once, so invoke does not wait for that coroutine to finish.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.ContentAddType
import menu.MenuItemContent
import menu.MenuItemContentSection

/**
 * Click handler that toggles the expanded state, requests a swap and launches [ResetIndexCoroutine].
 */
class ToggleSwapAction(
    val onSwap: Function3<ContentAddType, MenuItemContent, MenuItemContentSection, Unit>,
    val itemA: MenuItemContent,
    val itemB: MenuItemContentSection,
    val scope: CoroutineScope,
    val expandedState: MutableState<Boolean>,
    val dataStore: P.A4_2,
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        onSwap(ContentAddType.SWAP, itemA, itemB)
        scope.launch(block = ResetIndexCoroutine(dataStore))
    }
}
