/*
 * Composable body for a back button icon: it draws the ic_arrow_left_white drawable with the
 * label_back_button string as its content description, unless the composer lets it skip.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.R
import androidx.compose.material.Icon

object BackButtonIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runtime.inComposition(composer) { Icon(runtime.ComposeUtils.painterResource(R.drawable.ic_arrow_left_white, composer), contentDescription = runtime.ComposeUtils.stringResource(R.string.label_back_button, composer)) }
        }
    }
}
