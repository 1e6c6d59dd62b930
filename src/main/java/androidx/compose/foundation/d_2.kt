/** Bridge: the shrunk name of androidx.compose.foundation.FocusableKt (b = Modifier.focusable(enabled, interactionSource) with its default mask). */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, mask: Int): Modifier = modifier.focusable(if (mask and 1 == 0) enabled else true)

    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): Modifier =
        modifier.focusable(if (mask and 1 == 0) enabled else true, if (mask and 2 == 0) interactionSource else null)
}
