/**
 * Bridge: the shrunk name of the theme-aware ripple's colour: the ripple configuration's colour when it gives one,
 * else the content colour where the node is.
 */
package P

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.currentValueOf

@OptIn(ExperimentalMaterialApi::class)
class q1_2(private val node: r1_2) : ColorProducer {
    override fun invoke(): Color {
        val configured = node.currentValueOf(LocalRippleConfiguration)?.color ?: Color.Unspecified
        return if (configured.isSpecified) configured else node.currentValueOf(LocalContentColor)
    }
}
