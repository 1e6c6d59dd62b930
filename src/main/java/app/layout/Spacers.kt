/** Bridge: the lowered column gap under the name app/ui/screens SpacerItemLambda and RewardSectionLambda call: Compose's Spacer(modifier). */
package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.inComposition

object Spacers {
    @JvmStatic
    fun ColumnSpacer(composer: Composer, modifier: Modifier) = inComposition(composer) { Spacer(modifier) }
}
