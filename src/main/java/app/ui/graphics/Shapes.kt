package app.ui.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Bridge: Compose's RectangleShape under the name a lowered divider's background reads. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
