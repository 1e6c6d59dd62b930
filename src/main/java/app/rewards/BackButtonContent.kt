/*
 * Draws the back button as a composable body. When the caller's flags report no change and the
 * composer is skipping, it skips its group; otherwise it renders an IconButton with the shadowed
 * back icon and the back-button label string.
 */
package app.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.ui.compose4.IconButton
import app.ui.helpers.UiHelpers
import app.menu.ui.IconResources
import com.welriro.welriro.android.app.R

object BackButtonContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips when nothing the content reads has changed.
        if ((flags and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            IconButton.render(IconResources.painter(R.drawable.ic_back_button_shadow, composer, 0), UiHelpers.getStringResource(composer, R.string.label_back_button), null, null, null, 0f, null, composer, 8, 124)
        }
    }
}
