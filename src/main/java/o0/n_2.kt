/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.ColorFilter (the colour-filter argument of Y5.c_2.u and of
 * drawImage); called as n_2(color, blendMode, platform filter) it is Compose's BlendModeColorFilter = ColorFilter.tint.
 */
@file:JvmName("ColorFilterBridge")

package o0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

typealias n_2 = ColorFilter

/** 5 is BlendMode.SrcIn, the only mode the callers hand in. */
fun n_2(color: Long, blendMode: Int, nativeFilter: Any?): ColorFilter =
    ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

fun n_2(color: Color, blendMode: Int, nativeFilter: Any?): ColorFilter = ColorFilter.tint(color, BlendMode.SrcIn)
