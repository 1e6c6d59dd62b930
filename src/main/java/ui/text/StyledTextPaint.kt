/*
 * Extends TextPaint so that text style changes are cached. Each setter skips work when the value
 * equals the last one applied. Blend mode, shader and stroke settings go through a PaintDelegate
 * that is made on first use. Colour, fill, shadow and decoration go onto the paint itself. A
 * ShaderBrush's shader is cached by brush and packed size, and a solid colour clears that cache.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.brush.TextColor
import app.ui.composables.ComposeUiHelpers
import app.ui.compose4.ComposeScreenHelpers
import app.geometry.LatLng2
import app.geometry.PackedSize
import app.graphics.BorderBrush
import app.graphics.PaintDelegate
import app.graphics.ShaderBrush
import app.graphics.Shadow
import app.graphics.ValidateItem
import app.state.DerivedState
import app.state.StateFactory
import app.style.FillStyle
import app.style.ServerErrorDataModel
import app.style.StrokeStyle
import app.ui.support.UiSupport

class StyledTextPaint(flag : Int) : TextPaint(flag) {

    @JvmField
    var delegate: PaintDelegate? = null
    val paintDelegate: PaintDelegate get() { // Defer creating the delegate until it's first used.
        val delegate0 = delegate
        // The new delegate goes into the public field, so later reads and Java callers share one
        // instance.
        if (delegate0 != null) return delegate0 else { val res = PaintDelegate(this); this.delegate = res; return res } }

    @JvmField
    var blendMode: Int = 0

    fun setBlendMode(value: Int) {
        // Returning here keeps the delegate from being created only to reapply the same mode.
        if (UiSupport.isSameBlendMode(value, blendMode)) return
        paintDelegate.setBlendMode(value)
        blendMode = value
    }

    /**
     * shader is the brush that built shaderLazy, and shaderKey is the packed size it was built
     * for; every path clears all three together.
     */
    @JvmField
    var shader: ValidateItem? = null
    @JvmField
    var shaderLazy: DerivedState<Shader?>? = null
    @JvmField
    var shaderKey: PackedSize? = null

    /**
     * Updates brush on TextPaint
     */
    fun applyBrush(brush: ValidateItem?, size: Long, alpha: Float) { // we first should check fast path when brush and/or size are not changed
        when (brush) {
            null -> {
                shaderLazy = null
                shader = null
                shaderKey = null
                setShader(null)
            }
            is BorderBrush -> {
                // The border colour, with alpha scaled in, is applied as a solid colour, which
                // also clears any cached shader.
                setSolidColor(ComposeScreenHelpers.scaleColorAlpha(alpha, brush.color))
            }
            is ShaderBrush -> {
                val key = shaderKey
                // The cache is reused only for an equal brush and an equal packed size; a null key
                // means no shader has been built yet.
                val shaderCreated = brush == shader &&
                        (if (key == null) false else PackedSize.isSame(key.packedValue, size))

                // 9205357640488583168L is the packed value of an unspecified size
                if (!shaderCreated && size != 9205357640488583168L) {
                    // With an unspecified size nothing new is built, so the earlier cached shader,
                    // possibly null, is applied again.
                    shader = brush
                    shaderKey = PackedSize(size)
                    // The shader is built on the first read of value, which happens on the next
                    // line.
                    shaderLazy = StateFactory.derivedStateOf { brush.createShader(size) }
                }
                paintDelegate.setShader(shaderLazy?.value)
                kotlin.jvm.internal.l.S(this, alpha)
            }
        }
    }
    /**
     * Sets solid color
     */
    fun setSolidColor(color: Long) {
        // 16L is the unspecified color
        if (color != 16L) {
            // The shader fields are cleared so that a later ShaderBrush with the same brush and
            // size builds a new shader and does not reuse the old cache.
            setColor(ComposeUiHelpers.toIntBits(color))
            shaderLazy = null
            shader = null
            shaderKey = null
            setShader(null)
        }
    }
    /**
     * Paint Style
     */
    @JvmField
    var paintStyle: ServerErrorDataModel? = null

    fun setPaintStyle(value: ServerErrorDataModel?) {
        when (value) {
            // Null is ignored, so the current style stays in place.
            null -> return
        }
        if (paintStyle != value) {
            paintStyle = value

            // A style that is neither FillStyle nor StrokeStyle is still cached but changes
            // nothing on the paint.
            if (value.equals(FillStyle)) {
                setStyle(Paint.Style.FILL)
            } else if (value is StrokeStyle) {
                paintDelegate.setStrokeStyle(0x00000001)
                paintDelegate.setStrokeWidth(value.width)
                paintDelegate.paint.strokeMiter = value.miter
                paintDelegate.setStrokeCap(value.cap)
                paintDelegate.setStrokeJoin(value.join)
                // Each stroke style change clears any path effect set earlier.
                paintDelegate.paint.pathEffect = null
            }
        }
    }

    @JvmField
    var shadow: Shadow? = null

    fun setShadow(value: Shadow?) {
        when (value) {
            // Null is ignored and leaves the current shadow applied.
            null -> return
        }
        if (shadow != value) {
            shadow = value

            if (value.equals(Shadow.None)) {
                // remove shadow if exist
                clearShadowLayer()
            } else {
                // Use the smallest positive radius in place of a zero radius.
                val blurRadius = value.radius
                // Android removes the shadow layer when the radius is 0, so the smallest positive
                // float keeps a zero-blur shadow drawn.
                val radius = if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius

                setShadowLayer(radius, LatLng2.xOf(value.offset), LatLng2.yOf(value.offset), ComposeUiHelpers.toIntBits(value.color))
            }
        }
    }

    @JvmField
    var textDecoration: TextColor? = null

    /** Sets the underlining and strikethrough text decorations for drawn text.
     *
     * @param value the combination of text decorations; null is ignored.
     */
    fun setTextDecoration(value: TextColor?) {
        when (value) {
            null -> return
        }
        if(textDecoration != value) {
            textDecoration = value

            val mask = value.mask
            // Bit 1 marks underline and bit 2 marks strikethrough. Mask 3 sets both. Mask 2 sets
            // only strikethrough, because (2 or 1) is 3, not 2.
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }
}
