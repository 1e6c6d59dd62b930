/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.GraphicsLayerModifierKt: a(block) = Modifier.graphicsLayer(block)
 * (the lowered alpha layer's lambda), b(modifier, scaleX, scaleY, alpha, translationX, shape, clip, mask) = graphicsLayer
 * with the parameters that the shrinker kept, honouring the default mask (bits in graphicsLayer's order: 0 scaleX, 1 scaleY,
 * 2 alpha, 3 translationX, 11 shape, 12 clip).
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(block: Function1<*, *>): Modifier = Modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean,
          mask: Int): Modifier {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f,
            scaleY = if (given(1)) scaleY else 1f,
            alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f,
            shape = if (given(11) && shape != null) shape else RectangleShape,
            clip = given(12) && clip)
    }
}
