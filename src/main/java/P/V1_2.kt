/** Bridge: the shrunk name of androidx.compose.material.IconButtonKt (a = the lowered IconButton call). */
package P

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Keeps the positional IconButton call shape, with all resolution left to runtime.ComposeUtils.
 */
object V1_2 {
    /**
     * Passes every argument through unchanged, including the change flags and default mask.
     */
    @JvmStatic
    fun a(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
          content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        runtime.ComposeUtils.iconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, default)
}
