/** Bridge: the shrunk name of androidx.compose.ui.Modifier.Companion (b = the plain modifier). */
package h0

import androidx.compose.ui.Modifier

object m {
    @JvmField val b: Modifier = Modifier
}
