package app.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.inComposition

/**
 * A list of choices, in no file (app.ui.lambdas2.ListContentLambda re-runs it; written from that call): a row per
 * item with its text, the one at [selectedIndex] marked; tapping a row hands its item to [onClick].
 */
fun SelectableItemList(items: List<Any>, selectedIndex: Int, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    inComposition(composer) {
        Column(Modifier.fillMaxWidth()) {
            items.forEachIndexed { index, item ->
                Row(
                    Modifier.fillMaxWidth().selectable(selected = index == selectedIndex, onClick = { onClick(item) })
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = index == selectedIndex, onClick = null)
                    Text(item.toString(), Modifier.padding(start = 12.dp))
                }
            }
        }
    }
