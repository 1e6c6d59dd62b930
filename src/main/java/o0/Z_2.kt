/**
 * Bridge: the shrunk name of androidx.compose.ui.graphics.TransformOrigin (a = its packed value; `o0.Z_2(packed)` boxes
 * a packed origin, the constructor being internal; the static b = Center packed).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.ui.graphics.TransformOrigin

typealias Z_2 = TransformOrigin

val TransformOrigin.a: Long get() = packedValue

val TransformOrigin.Companion.b: Long get() = Center.packedValue

fun Z_2(packed: Long): TransformOrigin = TransformOrigin(packed)
