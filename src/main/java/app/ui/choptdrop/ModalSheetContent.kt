/*
 * Chooses the bottom sheet body from the UI state: with no model it shows placeholder text,
 * otherwise showJoinChoptDrop picks the join sheet or the standard sheet.
 */
package app.ui.choptdrop

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.choptdrop.sheet.ChoptDropSheet
import app.choptdrop.sheet.JoinChoptDropSheet
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel

class ModalSheetContent(
    private val uiState: State<ChoptDropUiState>,
    private val viewModel: ChoptDropViewModel
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // Reading uiState.value here makes this composable recompose when the model or flag
        // changes.
        uiState.value.choptDropUiModel?.let { value ->
            if(!uiState.value.showJoinChoptDrop) {
                // Modal Sheet
                ChoptDropSheet(
                    value,
                    viewModel::onAction,
                    viewModel::onEvent
                )
            } else {
                // The join sheet takes the event callback before the action callback, the reverse
                // of ChoptDropSheet.
                JoinChoptDropSheet(
                    value,
                    viewModel::onEvent,
                    viewModel::onAction
                )
            }
        } ?: Text(text = "Nothing to show")
    }


}
