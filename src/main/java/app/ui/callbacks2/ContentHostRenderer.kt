/*
 * Composable lambda that draws Divider.ActionHost with the stored flag and content, unless the
 * composer reports that this group can be skipped.
 */
package app.ui.callbacks2

import app.ui.compose4.Divider
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl

class ContentHostRenderer(private val flag: Boolean, content: OrderUser) : (UiComposer, Int) -> Unit {
    private val content: () -> Any? = content

    override fun invoke(composer: UiComposer, changed: Int) {
        // Skip recomposition when nothing this content reads has changed.
        if ((changed and 0xb) == 2 && (composer as UiComposerImpl).skipping) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            // The field holds an OrderUser typed as a plain function, so it is cast back before
            // being passed on.
            Divider.ActionHost(flag, (content as OrderUser), null, composer, 0)
        }
    }
}
