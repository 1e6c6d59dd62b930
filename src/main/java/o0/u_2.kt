/** Bridge: the shrunk name of an R8-merged class of Compose graphics statics (c = Canvas(image): a canvas drawing into an ImageBitmap). */
package o0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap

object u_2 {
    @JvmStatic
    fun c(image: ImageBitmap): Canvas = Canvas(image)
}
