package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.menu.ui.MyItemsComposables

/**
 * The segmented tab row that `app/ui/compose6/LabeledFieldWrapper` runs again: the first commit's tab row of
 * my items (`MyItemsComposables.TabRow`: the labels, the selected index, the tap, the background colour, the
 * modifier), called with its colour as a `Color`.
 */
object TabRows {
    @Composable
    fun SegmentedTabRow(labels: Array<String>, selectedIndex: MutableState<Int>, onSelect: (Int) -> Unit, color: Color, modifier: Modifier) =
        MyItemsComposables.TabRow(labels, selectedIndex, onSelect, color.value.toLong(), modifier, currentComposer, 0, 0)
}
