/**
 * Bridge: the shrunk name of androidx.compose.foundation.MagnifierNode (internal: typed by its public base
 * Modifier.Node). D = its private sourceCenterInRoot (the magnifier's position in the root, the semantics lambda's
 * value), N0 = its private updateMagnifier (the observed-reads lambda); no served API opens either, so reflection.
 */
package A

import androidx.compose.ui.Modifier

typealias Q0_2 = Modifier.Node

private val magnifierNode by lazy { Class.forName("androidx.compose.foundation.MagnifierNode") }
private val sourceCenterInRoot by lazy { magnifierNode.getDeclaredField("sourceCenterInRoot").apply { isAccessible = true } }
private val updateMagnifier by lazy { magnifierNode.getDeclaredMethod("updateMagnifier").apply { isAccessible = true } }

val Modifier.Node.D: Long get() = sourceCenterInRoot.getLong(this)

fun Modifier.Node.N0() {
    updateMagnifier.invoke(this)
}
