/**
 * Bridge: the shrunk size members of androidx.compose.ui.layout.Placeable (`E0.k0_2`): b = width, c = height
 * (a placement's x = width - after - b, a slot centred at (height - c) / 2). In a package of their own, since a
 * second `E0.c` beside the subcompositions state's `c` (`E0/y0_2.kt`, on an internal receiver) makes that one's
 * callers ambiguous; callers import them by name.
 */
package E0.placeable

import androidx.compose.ui.layout.Placeable

val Placeable.b: Int get() = width

val Placeable.c: Int get() = height
