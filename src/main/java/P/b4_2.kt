/**
 * Bridge: the shrunk name of androidx.compose.material.SnackbarKt's private layouts, as the lowered Snackbar lambda
 * (app/location/compose/ActionLayoutContent) picks them: e = the text alone, c = the text with the action on a
 * new line, d = the text and the action in one row. The library keeps them private: plain layouts of the same parts.
 */
package P

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.inComposition

@Suppress("UNCHECKED_CAST")
object b4_2 {
    @JvmStatic
    fun e(content: Function2<*, *, *>, composer: Composer, changed: Int) = inComposition(composer) {
        Box(Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }

    @JvmStatic
    fun c(content: Function2<*, *, *>, action: Function2<*, *, *>, composer: Composer, changed: Int) = inComposition(composer) {
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp)) {
            Box(Modifier.padding(vertical = 14.dp)) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
            Box(Modifier.align(Alignment.End)) { (action as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }

    @JvmStatic
    fun d(content: Function2<*, *, *>, action: Function2<*, *, *>, composer: Composer, changed: Int) = inComposition(composer) {
        Row(Modifier.padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f).padding(vertical = 14.dp)) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
            (action as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
