/** Bridge: the shrunk name of androidx.compose.ui.graphics.AndroidCanvas_androidKt's statics (a = nativeCanvas). */
package o0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
