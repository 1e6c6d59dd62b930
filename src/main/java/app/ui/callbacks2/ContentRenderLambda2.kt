package app.ui.callbacks2

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.compose4.Divider

/**
 * Compose content lambda that renders [Divider] with the given flags.
 */
class ContentRenderLambda2(
    @JvmField val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored, and flags is forwarded with bit 0 always set, so 4 becomes
     * 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Divider(composer, updateChangedFlags(flags or 1))
    }
}
