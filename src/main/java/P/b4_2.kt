/**
 * Bridge: the shrunk name of androidx.compose.material.SnackbarKt: a = Snackbar(modifier, action, actionOnNewLine,
 * shape, backgroundColor, contentColor, elevation, content) with its change flags and default mask; its private layouts, as the lowered Snackbar lambda
 * (app/location/compose/ActionLayoutContent) picks them: e = the text alone, c = the text with the action on a
 * new line, d = the text and the action in one row. The library keeps them private: plain layouts of the same parts.
 */
package P

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

@Suppress("UNCHECKED_CAST")
object b4_2 {
    private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

    /** Snackbar(modifier, action, actionOnNewLine, shape, backgroundColor, contentColor, elevation, content) */
    @JvmStatic
    fun a(
        modifier: Modifier?, action: Function2<*, *, *>?, actionOnNewLine: Boolean, shape: Shape?, backgroundColor: Any?,
        contentColor: Any?, elevation: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        Snackbar(
            modifier = if (given(default, 0) && modifier != null) modifier else Modifier,
            action = action?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } },
            actionOnNewLine = given(default, 2) && actionOnNewLine,
            shape = if (given(default, 3) && shape != null) shape else MaterialTheme.shapes.small,
            backgroundColor = if (given(default, 4)) loweredColor(backgroundColor) else SnackbarDefaults.backgroundColor,
            contentColor = if (given(default, 5)) loweredColor(contentColor) else MaterialTheme.colors.surface,
            elevation = if (given(default, 6)) loweredDp(elevation) else 6.dp
        ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }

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
