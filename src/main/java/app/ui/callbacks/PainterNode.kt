/*
 * Paints a background for a Compose modifier node: a solid color and an optional brush fill. When
 * the value in brush is RectangleShape, it draws straight over the node's bounds; any other value
 * makes it draw inside an outline. That outline is cached along with the size, layout direction
 * and brush it was built for, and it is rebuilt when any of them changes. When observed reads
 * change, the cache is cleared and a redraw is requested, so the next draw builds the outline
 * again.
 */
package app.ui.callbacks

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.ObserverModifierNode
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.LayoutDirection

class PainterNode : h0.o_2(), G0.w_2, ObserverModifierNode {
    /**
     * A color equal to o0.w_2.k skips the color fill in both drawing paths.
     */
    var color: Long = 0L
    var painter: Brush? = null
    /**
     * This alpha applies only to the painter fill; the outline color fill is drawn at 1.0f.
     */
    var alpha: Float = 0f
    var brush: o0.V_2? = null
    /**
     * size, layoutDirection and lastBrush record what the cached outline was built for, and
     * onObservedReadsChanged resets all of them.
     */
    var size: Long = 0L
    var layoutDirection: LayoutDirection? = null
    var outline: o0.M_2? = null
    var lastBrush: o0.V_2? = null

    override fun g(scope: G0.T_2) {
        // This is an identity check, so only the RectangleShape instance itself takes the direct
        // path without an outline.
        if (brush === RectangleShape) {
            if (!o0.w_2.c(color, o0.w_2.k)) q0.d_2.z(scope, color, 0L, 0.0f, null, 126)
            painter?.let { q0.d_2.J(scope, it, 0L, 0L, alpha, null, 118) }
        } else {
            // An ObjectRef lets the callback passed to Y store the outline it computes into a
            // local that can be read afterwards.
            val gradientOutline = Ref.ObjectRef<o0.M_2?>()
            // Reuse the cached outline while size, direction and shape are unchanged.
            if (n0.g_2.a(scope.b.d(), size) && scope.layoutDirection == layoutDirection && lastBrush == brush) {
                // The !! relies on an earlier draw having stored an outline together with the
                // matching keys.
                gradientOutline.element = outline!!
            } else {
                yb.a_2.Y(this, MatchContinuation(gradientOutline, this, scope, 0))
            }
            // The cache is refreshed after every non-rectangle draw, whether the outline was
            // reused or rebuilt.
            outline = gradientOutline.element
            size = scope.b.d()
            layoutDirection = scope.layoutDirection
            lastBrush = brush
            val outline = gradientOutline.element!!
            val blendMode = Fill
            if (!o0.w_2.c(color, o0.w_2.k)) {
                val color = color
                // Rectangles, and rounded rectangles without a path, use the rect primitives;
                // outlines that carry a path go through the path call.
                when (outline) {
                    is Outline.Rectangle -> {
                        val rect = outline.rect
                        scope.w(color, kotlin.jvm.internal.D_2.A(rect.a, rect.b), dc.g_2.k(rect.e(), rect.d()), 1.0f, blendMode, null, 3)
                    }
                    is o0.L_2 -> {
                        val roundRectPath = outline.b
                        // With no path, the rounded rect is drawn directly, using the single
                        // radius from rr.h for both x and y.
                        if (roundRectPath == null) {
                            val rr = outline.a
                            val cornerRadius = n0.a_2.b(rr.h)
                            scope.D(color, kotlin.jvm.internal.D_2.A(rr.a, rr.b), dc.g_2.k(rr.b(), rr.a()), n0.b_2.a(cornerRadius, cornerRadius), blendMode, 1.0f, null, 3)
                        } else {
                            scope.K(roundRectPath, color, 1.0f, blendMode, null, 3)
                        }
                    }
                    is Outline.Generic -> scope.K(outline.path, color, 1.0f, blendMode, null, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The painter fill is drawn after the color fill so it lies on top, and it follows the
            // same outline branches with alpha applied.
            val painter = painter
            if (painter != null) {
                val alpha = alpha
                when (outline) {
                    is Outline.Rectangle -> {
                        val rect = outline.rect
                        scope.B(painter, kotlin.jvm.internal.D_2.A(rect.a, rect.b), dc.g_2.k(rect.e(), rect.d()), alpha, blendMode, null, 3)
                    }
                    is o0.L_2 -> {
                        val roundRectPath = outline.b
                        if (roundRectPath == null) {
                            val rr = outline.a
                            val cornerRadius = n0.a_2.b(rr.h)
                            scope.R(painter, kotlin.jvm.internal.D_2.A(rr.a, rr.b), dc.g_2.k(rr.b(), rr.a()), n0.b_2.a(cornerRadius, cornerRadius), alpha, blendMode, null, 3)
                        } else {
                            scope.k0(roundRectPath, painter, alpha, blendMode, null, 3)
                        }
                    }
                    is Outline.Generic -> scope.k0(outline.path, painter, alpha, blendMode, null, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        scope.a()
    }

    /**
     * Clears every cache key and the stored outline so the next draw must rebuild them, then asks
     * for a redraw.
     */
    override fun onObservedReadsChanged() {
        // Both packed dimensions are NaN.
        size = 9205357640488583168L
        layoutDirection = null
        outline = null
        lastBrush = null
        invalidateDraw()
    }
}
