/** Bridge: the renamed Color.luminance() of ui-graphics. */
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

fun Color.getLuminance(): Float = luminance()
