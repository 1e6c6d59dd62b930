/*
 * Provides a rectangle shape, a stretch-to-fill scale, card shadow padding updates and an index
 * translation that adds positions at regular steps. The variant set by the constructor only
 * changes toString. setMaxElevation updates the RoundedDrawable and then always calls
 * updatePadding, which derives padding from the drawable's elevation and radius. parse ignores its
 * JSON.
 */
package app.ui.compose

import app.cardview.RoundedDrawable
import app.cardview.ShadowMath
import app.decode.DecodeOptions
import app.geometry.ScaleUtils
import app.graphics.Outline
import app.graphics.RectangleOutline
import app.graphics.Shape
import app.layout.ContextUtils
import app.loader.LoaderContract
import app.payment.core.ApiModel
import app.payment.model2.NoMicrodeposit
import app.payment.parser.NextActionParser
import app.support.FeatureContract
import app.text.OffsetTranslator
import app.unit.Density
import app.unit.LayoutDirection
import java.io.InputStream
import org.json.JSONObject

class RectangleShapeHelper(
    val variant: Int
) : ScaleStrategy, LoaderContract, com.bumptech.glide.load.data.a_2, FeatureContract, Shape, NextActionParser, OffsetTranslator {

    constructor(options: DecodeOptions) : this(4)

    override fun a(): Class<*> {
        return InputStream::class.java
    }

    fun setMaxElevation(cardView: androidx.cardview.widget.a_2, elevation: Float) {
        val drawable = cardView.a as RoundedDrawable
        val view = cardView.b
        val useCompatPadding = view.useCompatPadding
        val preventCornerOverlap = view.preventCornerOverlap
        // The drawable is changed only when the elevation or either flag differs from its current
        // state. updateBounds(null) then runs before invalidateSelf, so the redraw sees the new
        // bounds.
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = elevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Padding is recomputed even when nothing changed.
        updatePadding(cardView)
    }

    fun updatePadding(cardView: androidx.cardview.widget.a_2) {
        // Without compat padding, all four values passed are zero.
        if (!cardView.b.useCompatPadding) {
            cardView.a(0, 0, 0, 0)
            return
        }
        val drawable = cardView.a as RoundedDrawable
        val elevation = drawable.padding
        val radius = drawable.radius
        val view = cardView.b
        // ceil rounds up, so 3.2 becomes 4 and the padding is never smaller than the computed
        // shadow extent.
        val horizontalPadding = kotlin.math.ceil(ShadowMath.horizontalPadding(elevation, radius, view.preventCornerOverlap)).toInt()
        val verticalPadding = kotlin.math.ceil(ShadowMath.verticalPadding(elevation, radius, view.preventCornerOverlap)).toInt()
        // The horizontal value fills the first and third places, and the vertical value fills the
        // second and fourth.
        cardView.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        return RectangleOutline(kotlin.jvm.internal.l.s(0L, size))
    }

    /**
     * Each ratio is applied separately, so 100x50 into 200x200 scales by 2 horizontally and 4
     * vertically, changing the aspect ratio.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Stretches each axis independently to fill the destination
        return ContextUtils.packScale(
            ScaleUtils.width(dstSize) / ScaleUtils.width(srcSize),
            ScaleUtils.height(dstSize) / ScaleUtils.height(srcSize)
        )
    }

    /**
     * Returns NoMicrodeposit whatever the JSON holds.
     */
    override fun parse(json: JSONObject): ApiModel {
        return NoMicrodeposit
    }

    /**
     * Inverse of nextIndex: 12 maps back to 10, and 15 and above lose three.
     */
    override fun previousIndex(index: Int): Int {
        if (index <= 4) {
            return index
        }
        if (index <= 9) {
            return index - 1
        }
        if (index <= 14) {
            return index - 2
        }
        return index - 3
    }

    /**
     * One position is added after every four indexes, capped at three: 4 to 7 gain one, 8 to 11
     * gain two and 12 onward gain three.
     */
    override fun nextIndex(index: Int): Int {
        if (index <= 3) {
            return index
        }
        if (index <= 7) {
            return index + 1
        }
        if (index <= 11) {
            return index + 2
        }
        return index + 3
    }

    override fun toString(): String {
        // Only variant 9 names itself RectangleShape; every other variant uses the inherited text.
        return when (variant) {
            9 -> "RectangleShape"
            else -> super.toString()
        }
    }
}
