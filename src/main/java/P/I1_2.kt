/**
 * Bridge: the shrunk name of material's Drawer.kt file class (DrawerKt; b = its DrawerPositionalThreshold, 56.dp,
 * which DrawerState's positional-threshold lambda turns into pixels).
 */
package P

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object I1_2 {
    val b: Dp = 56.dp
}
