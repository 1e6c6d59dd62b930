/*
 * Draws the Twitter button icon, using the dark Twitter drawable tinted charcoal, and skips
 * drawing when the change flags and the composer allow it.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.R
import androidx.compose.material.Icon

object TwitterButton : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content description is the title_twitter string resource, so accessibility
            // services announce the localized title.
            runtime.inComposition(composer) { Icon(runtime.ComposeUtils.painterResource(R.drawable.ic_twitter_dark, composer), contentDescription = runtime.ComposeUtils.stringResource(R.string.title_twitter, composer), tint = runtime.colorResource(composer, R.color.charcoal)) }
        }
    }
}
