/*
 * Holds all ten arguments of one renderButton call and replays that call whenever it is invoked
 * with a Composer, so the button can be redrawn without its caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import app.common.ContextUtils
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import coil.ImageLoader

/** Restart lambda that recomposes [ContextUtils.renderButton]. */
class ButtonContentWrapper(
    private val label: String,
    private val hint: String,
    private val subtitle: String,
    private val iconName: String,
    private val contentDescription: String,
    private val shape: ImageLoader,
    private val colors: Modifier,
    private val onClick: () -> Unit,
    private val elevation: Float,
    private val widthHint: Int,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The p2 passed in is ignored; the stored changedBits, with bit 0 forced on, go through
        // updateChangedFlags and become renderButton's last argument.
        val c = updateChangedFlags(changedBits or 1)
        val o2 = onClick
        ContextUtils.renderButton(label, hint, subtitle, iconName, contentDescription, shape, colors, o2, elevation, widthHint, p1, c)
    }
}
