/*
 * Composable body that passes its five captured values to a_2.p with two changed values: the
 * stored flags with bit 0 set, run through updateChangedFlags, and the stored changed value as it
 * is.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer

class ParameterizedComposableLambda(
    val state: MutableState<*>,
    val colors: State<*>,
    val textStyle: MutableState<*>,
    val painter: Modifier,
    val onClick: Function1<*, *>,
    val flags: Int,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        val changed = updateChangedFlags(flags or 1)
        // The local named changed shadows the field, so this.changed is needed to read the
        // constructor value.
        val changed1 = this.changed
        android.support.v4.media.session.a_2.p(
            state,
            colors,
            textStyle,
            painter,
            onClick,
            composer,
            changed,
            changed1
        )
    }
}
