/** Bridge: the shrunk name of material's sheet constants (c = the velocity past which a swipe settles the sheet, 125dp; app/ui/lambdas2/ViewAction kind 8 turns it into pixels). */
package androidx.compose.material

import androidx.compose.ui.unit.dp

object a_2 {
    val c = 125.dp
}
