/*
 * Composable body that draws the left-arrow back icon, using the back-arrow label as its content
 * description; INSTANCE is a shared instance.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import app.location.compose.IconRenderer
import app.resources.StringResources
import app.ui.components.ResourceLoaders
import com.welriro.welriro.android.app.R

class ComposeBlockLambda : (Composer, Int) -> Unit {

    /**
     * Takes no arguments; the two-argument form ignores both of its arguments and delegates here,
     * so every instance draws the same icon.
     */
    constructor()

    /** The form the LocationDetailsFragment body (ScreenLambda's last branch) builds it in, (fragment, 6): the details screen's back arrow. */
    @Suppress("UNUSED_PARAMETER")
    constructor(target: Any?, kind: Int) : this()

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping the group keeps the output of the last composition instead of drawing the icon
        // again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconRenderer.draw(
                ResourceLoaders.painter(R.drawable.ic_arrow_left_white, composer, 0),
                StringResources.resolve(composer, R.string.label_address_back_arrow),
                null,
                0L,
                composer,
                8,
                12
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposeBlockLambda()
    }
}
