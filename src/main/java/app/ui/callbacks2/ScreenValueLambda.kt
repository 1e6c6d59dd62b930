package app.ui.callbacks2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.node.currentValueOf

/**
 * A merged value lambda; in no file of the first commit, written from its call. Kind 11 is the theme-aware ripple's
 * alpha (ScreenActionLambda kind 8: `ScreenValueLambda(rippleNode, 11)`): the ripple configuration's alpha, else
 * the light theme's high-contrast one.
 */
class ScreenValueLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(): Any? = when (kind) {
        11 -> (target as P.r1_2).currentValueOf(LocalRippleConfiguration)?.rippleAlpha
            ?: RippleAlpha(draggedAlpha = 0.16f, focusedAlpha = 0.24f, hoveredAlpha = 0.08f, pressedAlpha = 0.24f)
        else -> throw IllegalArgumentException("No value of kind $kind")
    }
}
