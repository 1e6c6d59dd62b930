/*
 * Captures the arguments of one composable call and replays it through Y5.c_2.u when invoked with
 * a Composer. The captured values are passed in declaration order, followed by the composer and
 * two flag ints.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class ContentInvoker(
    val textInput: Painter,
    val text: String,
    val textStyle: Modifier,
    val densityInfo: Alignment,
    val paramsHolder: ContentScale,
    val lineSpacing: Float,
    val background: o0.n_2,
    val changedFlags: Int,
    val forceFlags: Int,
) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        // The incoming int is not forwarded. The changed mask is changedFlags with bit 0 set,
        // passed through updateChangedFlags.
        val changed = updateChangedFlags(changedFlags or 1)
        Y5.c_2.u(
            textInput,
            text,
            textStyle,
            densityInfo,
            paramsHolder,
            lineSpacing,
            background,
            composer,
            changed,
            forceFlags,
        )
        return Unit
    }
}
