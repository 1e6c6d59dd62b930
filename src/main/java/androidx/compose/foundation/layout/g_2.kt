/**
 * Bridge: the shrunk name of androidx.compose.foundation.layout.SizeKt (members named in the order of the real
 * names: a = defaultMinSize, b = fillMaxSize, c = fillMaxWidth, d = height, i = requiredSize, l = size, m = size(width, height),
 * o = width; field c = the whole-width fill, as fillMaxWidth() leaves it). Dp arguments come as Dp or Float.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import runtime.loweredDp

object g_2 {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun a(modifier: Modifier, minWidth: Any?, minHeight: Any?): Modifier =
        modifier.defaultMinSize(loweredDp(minWidth), loweredDp(minHeight))

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Any?): Modifier = modifier.height(loweredDp(height))

    @JvmStatic
    fun i(modifier: Modifier, size: Any?): Modifier = modifier.requiredSize(loweredDp(size))
    @JvmStatic
    fun l(modifier: Modifier, size: Any?): Modifier = modifier.size(loweredDp(size))

    @JvmStatic
    fun m(modifier: Modifier, width: Any?, height: Any?): Modifier = modifier.size(loweredDp(width), loweredDp(height))

    @JvmStatic
    fun o(modifier: Modifier, width: Any?): Modifier = modifier.width(loweredDp(width))

    /** fillMaxWidth(fraction) of a modifier that may be null (a lowered default): Modifier then. */
    @JvmStatic
    @JvmName("cOfNullable")
    fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)
}
