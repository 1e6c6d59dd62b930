package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.inComposition

/** The lowered screens' spacer: `spacer(composer, modifier)` is Compose's Spacer(modifier). */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = inComposition(composer) { Spacer(modifier) }
}
