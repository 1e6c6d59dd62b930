/** Bridge: the shrunk name of androidx.compose.ui.text.font.FontWeight.Companion (fields in declaration order after the Companion field). */
package U0

import androidx.compose.ui.text.font.FontWeight

object B_2 {
    @JvmField val j: FontWeight = FontWeight.W900
}
