package dimension

import androidx.compose.ui.unit.Density

/** Bridge: the renamed androidx.compose.ui.unit.Density. */
typealias ScreenDensity = Density

/** [dp] density-independent pixels in pixels (Dp.toPx with the value unboxed). */
fun Density.toPx(dp: Float): Float = dp * density
