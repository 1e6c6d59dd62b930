/** Bridge: the shrunk name of androidx.compose.animation.ExitTransition where AnimatedVisibility's callers name its base type (the data is read through `y.c0_2`). */
package y

import androidx.compose.animation.ExitTransition

typealias b0_2 = ExitTransition
