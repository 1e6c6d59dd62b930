/**
 * Bridge: the shrunk name of a merged class of statics; l = a text action (written from its call in
 * app/ui/lambdas2/StringActionContent: the text, the action it runs, whether it is enabled): a text button;
 * library statics merged in: J = CharSequence.isBlank, W = a navigation destination's hierarchy (itself, then its parents),
 * d0 = Double.roundToLong (a duration's rounded nanoseconds, `AuthFormsKt.toDurationFromUnit`), Y = observeReads(block) of an
 * observer node (what its onObservedReadsChanged runs again).
 */
package yb

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import kotlin.math.roundToLong

object a_2 {
    @Composable
    @JvmStatic
    fun l(text: String, action: () -> Unit, enabled: Boolean) {
        TextButton(onClick = action, enabled = enabled) { Text(text) }
    }

    @JvmStatic
    fun J(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun W(destination: androidx.navigation.NavDestination): Sequence<androidx.navigation.NavDestination> =
        with(androidx.navigation.NavDestination) { destination.hierarchy }

    @JvmStatic
    fun d0(value: Double): Long = value.roundToLong()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> Y(node: T, block: Function0<*>) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeReads(block as () -> Unit)
}
