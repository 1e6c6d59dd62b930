package app.material

import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.unit.Dp

/** A button's least size (material's ButtonDefaults), under the names the lowered button row reads. */
object ButtonSizes {
    val MIN_WIDTH: Dp = ButtonDefaults.MinWidth
    val MIN_HEIGHT: Dp = ButtonDefaults.MinHeight
}
