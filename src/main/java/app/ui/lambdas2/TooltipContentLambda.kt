/*
 * Shows the tooltip string as a snack bar with default settings and wires dismissal to a
 * TooltipTextLambda over the shared state.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

class TooltipContentLambda(
    private val state: MutableState<Any?>,
    private val variant: Int,
): @Composable (app.checkout.support.TooltipScope, String) -> Unit {
    @Composable
    override fun invoke(p1: app.checkout.support.TooltipScope, p2: String) {
        val msg = AnnotatedString.Builder().apply { append(p2) }.toAnnotatedString()
        // remember has no keys, so the first state and mode are kept. Variant 0 gives 0, and any
        // other value, such as 3, gives 1.
        val dismiss = remember { TooltipTextLambda(state, if (variant == 0) 0 else 1) }
        app.util2.AppUtils.renderSnackBarWithDefaults(msg, false, null, dismiss)
    }
}
