/** Bridge: the shrunk names of material-ripple's CommonRippleNode (d_2) and AndroidRippleNode (b_2), made by its public factory. */
package T

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
fun d_2(interactionSource: InteractionSource, bounded: Boolean, radius: Float, color: ColorProducer, rippleAlpha: Function0<*>): DelegatableNode =
    createRippleModifierNode(interactionSource, bounded, Dp(radius), color, rippleAlpha as () -> RippleAlpha)

fun b_2(interactionSource: InteractionSource, bounded: Boolean, radius: Float, color: ColorProducer, rippleAlpha: Function0<*>): DelegatableNode =
    d_2(interactionSource, bounded, radius, color, rippleAlpha)
