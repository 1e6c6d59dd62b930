/*
 * Restart body that repeats a call to runtime.ComposeUtils.iconButton with the click handler,
 * modifier, enabled flag, interaction source, content and default mask captured at construction.
 * The changedFlags argument is ignored; the mask comes only from the captured changed value.
 */
package app.location.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-invokes the composable with the captured arguments on recomposition
class ClickableRestartLambda(
    @JvmField val onClick: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val interactions: androidx.compose.foundation.interaction.MutableInteractionSource,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        // The lowest bit of the captured mask is set before updateChangedFlags; e.g. changed 4
        // becomes 5, while 5 stays 5.
        val updatedChanged = updateChangedFlags(changed or 1)
        val interactions = this.interactions
        val content = this.content
        runtime.ComposeUtils.iconButton(onClick, modifier, enabled, interactions, content, composer, updatedChanged, defaults)
        return Unit
    }
}
