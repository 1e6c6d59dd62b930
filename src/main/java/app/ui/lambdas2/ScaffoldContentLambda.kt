/*
 * Fills a scaffold's content slot: it pads the body by the scaffold's inner padding and draws the
 * shared ScaffoldBodyContent. It holds no state, so one INSTANCE is reused.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScaffoldContentLambda : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When bits 1 to 3 are clear, the composer is asked about paddingValues: 4 means changed
        // and 2 means the same.
        val dirty =
            if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        // Skips only when the masked flags equal 18 and the composer is skipping; otherwise the
        // padded body is drawn again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            android.support.v4.media.session.a_2.q(
                Modifier.padding(paddingValues),
                null,
                0L,
                0L,
                null,
                0.0f,
                ScaffoldBodyContent.content,
                composer,
                1572864,
                62
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ScaffoldContentLambda()
    }
}
