/** Bridge: the shrunk name of androidx.compose.animation.EnterTransition where AnimatedVisibility's callers name its base type (the data is read through `y.a0_2`). */
package ui.fling

import androidx.compose.animation.EnterTransition

typealias Z_2 = EnterTransition
