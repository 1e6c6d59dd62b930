/**
 * Bridge: the shrunk name of androidx.compose.foundation.layout.PaddingKt (members named in the order of the
 * real names: e = padding(PaddingValues), f = padding(all), g = padding(horizontal, vertical) and h its
 * $default, i = padding(start, top, end, bottom) and j its $default). Dp arguments come as Dp or Float.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.loweredDp

object f_2 {
    @JvmStatic
    fun e(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun f(modifier: Modifier, all: Any?): Modifier = modifier.padding(loweredDp(all))

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Any?, vertical: Any?): Modifier =
        modifier.padding(loweredDp(horizontal), loweredDp(vertical))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Any?, vertical: Any?, mask: Int): Modifier = modifier.padding(
        if (mask and 1 == 0) loweredDp(horizontal) else 0.dp, if (mask and 2 == 0) loweredDp(vertical) else 0.dp)

    @JvmStatic
    fun i(modifier: Modifier, start: Any?, top: Any?, end: Any?, bottom: Any?): Modifier =
        modifier.padding(loweredDp(start), loweredDp(top), loweredDp(end), loweredDp(bottom))

    @JvmStatic
    fun j(modifier: Modifier, start: Any?, top: Any?, end: Any?, bottom: Any?, mask: Int): Modifier = modifier.padding(
        if (mask and 1 == 0) loweredDp(start) else 0.dp, if (mask and 2 == 0) loweredDp(top) else 0.dp,
        if (mask and 4 == 0) loweredDp(end) else 0.dp, if (mask and 8 == 0) loweredDp(bottom) else 0.dp)

    /** j as source calls it, with no mask: all four given (`AuthFormsKt.StripeLinkLogo`, `ContactInfoSection`). */
    @JvmStatic
    fun j(modifier: Modifier, start: Any?, top: Any?, end: Any?, bottom: Any?): Modifier = i(modifier, start, top, end, bottom)
}
