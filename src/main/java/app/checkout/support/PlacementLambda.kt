/*
 * Places the one captured item inside the placement scope it receives, choosing both coordinates
 * from the captured x, y, inset and totalHeight.
 */
package app.checkout.support

import kotlin.jvm.internal.Lambda
import E0.placeable.b
import E0.placeable.c
import b1.a
import androidx.compose.ui.layout.HorizontalAlignmentLine

class PlacementLambda(
    val arrangement: HorizontalAlignmentLine,
    val spacing: Float,
    val x: Int,
    val y: Int,
    val inset: Int,
    val placeable: E0.k0_2,
    val totalHeight: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val scope = o as E0.j0_2
        val matches = arrangement is HorizontalAlignmentLine
        val item = placeable
        val edge = inset
        val start = x
        val value = spacing
        // The first coordinate is 0 when matches holds. Otherwise it is x, or y minus inset minus
        // item.b, depending on the NaN check on spacing.
        val first = if (matches) 0 else if (!b1.e_2.a(value, Float.NaN)) start else y - edge - item.b
        var second = start
        // Example: totalHeight 100, inset 8 and item.c 20 give 72 when the NaN check holds.
        if (!matches) second = 0 else if (b1.e_2.a(value, Float.NaN)) second = totalHeight - edge - item.c
        E0.j0_2.f(scope, item, first, second)
        return Unit
    }
}
