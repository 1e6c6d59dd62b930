/*
 * Drawing callback that calls the scope's a() and then passes the stored brush, offset, size and
 * style to q0.d_2.J with the constants 0f and 104.
 */
package app.ui.callbacks

import G0.a
import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle

class ImageDrawer(
    val image: Brush,
    val srcOffset: Long,
    val dstSize: Long,
    val filter: DrawStyle,
) : Function1<G0.T_2, Unit> {
    override fun invoke(scope: G0.T_2) {
        scope.a()
        q0.d_2.J(scope, image, srcOffset, dstSize, 0f, filter, 104)
    }
}
