/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.Outline.Rounded (a = its roundRect, b = its path, null when
 * the corners are drawn as one round rect; the path is internal in the library).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias L_2 = Outline.Rounded

val Outline.Rounded.a: RoundRect get() = roundRect

val Outline.Rounded.b: Path? get() = roundRectPath
