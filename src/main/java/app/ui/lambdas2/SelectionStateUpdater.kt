/*
 * Handles a selection index by marking rewards applied, setting takeout mode, storing the data id
 * and toggling the result text.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuBuilderUiModel
import androidx.compose.runtime.MutableState

class SelectionStateUpdater(
    val model: MenuBuilderViewModel,
    val titleState: MutableState<String>,
    val data: MenuBuilderUiModel,
    val resultState: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(selection: Int) {
        model.hasRewardsApplied = true
        // Only selection 1 turns takeout mode on; every other value turns it off.
        model.setTakeoutMode(selection == 1)
        titleState.value = data.id
        val title = resultState.value
        // Toggle rule: current text equal to name becomes alternateName, and any other text
        // becomes name.
        val newTitle = if (title == data.name) data.alternateName else data.name
        resultState.value = newTitle
    }
}
