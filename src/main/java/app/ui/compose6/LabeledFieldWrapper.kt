/*
 * Holds the labels, the selected-index state, the selection callback, a color and a modifier, and
 * on invoke passes them in that order to TabRows.SegmentedTabRow, so the row can be supplied as a
 * no-argument composable.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.tabs.TabRows

public class LabeledFieldWrapper(
    private val labels: Array<String>,
    private val selectedIndex: MutableState<Int>,
    private val onSelect: (Int) -> Unit,
    private val color: Color,
    private val modifier: Modifier
) {
    @Composable
    public operator fun invoke() {
        TabRows.SegmentedTabRow(
            labels,
            selectedIndex,
            onSelect,
            color,
            modifier
        )
    }

}
