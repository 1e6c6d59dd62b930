/*
 * Draws the "Close" label inside a composition, or skips drawing it when Compose reports that
 * nothing has changed.
 */
package app.greetings

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

/** A close button's content, the "Close" label (ComposableLambdaHolder's shared composable lambda). */
object CloseButtonContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the label from
        // the last pass stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            runtime.inComposition(composer) { Text(stringResource(R.string.snack_bar_close)) }
        }
    }
}
