package graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

/** Bridge: the renamed factory of androidx.compose.ui.graphics.Path (create() = Path()). */
object PathFactory {
    @JvmStatic
    fun create(): Path = Path()
}

/** A rounded corner: the quarter arc of [rect] from [startAngleDegrees], joined to the path drawn so far. */
fun Path.arcTo(rect: Rect, startAngleDegrees: Float) = arcTo(rect, startAngleDegrees, 90f, false)
