package A5

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import runtime.inComposition

/**
 * The app's own content lambda (kind, text, context): kind 1 = the message of the banner
 * snackbar (unnamed.MessageBannerLambda), the text in the snackbar's own style and colour.
 */
class BannerMessageContent(private val kind: Int, private val text: String, private val context: Context) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd() else inComposition(composer) { Text(text) }
            else -> throw IllegalStateException("content kind $kind")
        }
    }
}
