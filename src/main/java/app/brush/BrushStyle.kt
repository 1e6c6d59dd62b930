/*
 * Pairs a shader brush with an opacity, exposing the brush as the shader and a fixed default size,
 * with equality based on both values.
 */
package app.brush

import graphics.ColorOps
import graphics.ShaderBrush
import graphics.ShaderSource

class BrushStyle(
    val brush: ShaderBrush,
    override val alpha: Float,
) : UnreadRefreshSource {
    override val size: Long get() = ColorOps.DEFAULT
    override val shader: ShaderSource get() = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (brush != other.brush) return false
        // compareTo treats two NaN alphas as equal and 0.0 and -0.0 as different, which matches
        // how alpha is hashed.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String = "BrushStyle(value=$brush, alpha=$alpha)"
}
