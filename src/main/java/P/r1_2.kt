/**
 * Bridge: the shrunk name of material's DelegatingThemeAwareRippleNode, private to the library: the members its
 * configuration lambda (app.ui.callbacks2.ScreenActionLambda kind 8) reads: q = interaction source, r = bounded,
 * s = radius, u = the ripple node it delegates to, L0/M0 = delegate/undelegate.
 */
package P

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

abstract class r1_2(@JvmField val q: InteractionSource, @JvmField val r: Boolean, @JvmField val s: Float) :
    DelegatingNode(), CompositionLocalConsumerModifierNode {
    @JvmField var u: DelegatableNode? = null

    fun <T : DelegatableNode> L0(node: T): T = delegate(node)

    fun M0(node: DelegatableNode) = undelegate(node)
}
