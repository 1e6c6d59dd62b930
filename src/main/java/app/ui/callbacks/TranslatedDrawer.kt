/*
 * Draws the bitmap held in ref.b at the top-left corner of a rectangle. It calls a() on the scope,
 * translates the canvas transform by the rectangle's left and top, and then passes the image, size
 * and paint to q0.d_2.A.
 */
package app.ui.callbacks

import G0.a
import G0.b
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.functions.Function1
import n0.a
import n0.b
import androidx.compose.ui.graphics.ImageBitmap

class TranslatedDrawer(
    val offset: Rect,
    val ref: kotlin.jvm.internal.A_2,
    val dstSize: Long,
    val paint: o0.n_2,
) : Function1<G0.T_2, Unit> {
    override fun invoke(scope: G0.T_2) {
        with(scope) {
            a()
            val x = offset.left
            val y = offset.top
            val dst = dstSize
            val p = paint
            val canvasScope = b
            val t = canvasScope.drawContext.transform
            t.translate(x, y)
            try {
                val image = ref.b as ImageBitmap
                q0.d_2.A(scope, image, 0L, dst, 0L, 0f, p, 0, 890)
            } finally {
                val inverse = canvasScope.drawContext.transform
                inverse.translate(-x, -y)
            }
        }
    }
}
