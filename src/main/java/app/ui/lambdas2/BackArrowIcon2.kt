/*
 * Composable lambda that draws the ic_arrow_left_white drawable as an Icon with no content
 * description. When the changed flags report no change and the composer is skipping, it jumps to
 * its group end instead.
 */
package app.ui.lambdas2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.welriro.welriro.android.app.R

/**
 * Renders the white back-arrow icon.
 */
object BackArrowIcon2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runtime.inComposition(composer) { Icon(painterResource(R.drawable.ic_arrow_left_white), null) }
        }
    }
}
