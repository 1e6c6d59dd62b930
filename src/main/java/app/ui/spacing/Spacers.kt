/** Bridge: the lowered screens' spacer under the name app/ui/lambdas2/MenuFilterSheetLambda calls: Compose's Spacer(modifier). */
package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.inComposition

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = inComposition(composer) { Spacer(modifier) }
}
