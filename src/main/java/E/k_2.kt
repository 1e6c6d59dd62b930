/** Bridge: the shrunk name of androidx.compose.foundation.layout.Arrangement.spacedBy(space) (an arrangement for rows and columns alike). */
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun k_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun k_2(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
