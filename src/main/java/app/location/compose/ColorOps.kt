/**
 * Bridge: the name a search field's focus handler gives androidx.compose.ui.graphics.Color (`address/SearchFocusLambda.kt`
 * keeps a `MutableState<ColorOps?>` and stores `ColorOps(packed)` on gaining focus): the colour boxed from its packed Long,
 * as the lowered code hands colours.
 */
package app.location.compose

import androidx.compose.ui.graphics.Color

typealias ColorOps = Color

fun ColorOps(packed: Long): Color = Color(packed.toULong())
