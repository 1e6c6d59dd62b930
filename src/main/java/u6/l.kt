/**
 * Bridge: the shrunk name of a merged class (n0 = painterResource(id), read in the running composition), and the app's own
 * composable merged into it: B = a payment detail's heading (app/checkout/compose/StringOrItemLambda kind 0 re-runs it).
 */
package u6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter

object l {
    @JvmStatic
    fun n0(id: Int, composer: Composer, changed: Int): Painter = runtime.ComposeUtils.painterResource(id, composer)

    @JvmStatic
    fun B(text: String, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        androidx.compose.material.Text(
            text, androidx.compose.ui.Modifier.padding(vertical = 8.dp), style = app.dimens.AppTypography.subtitle
        )
    }
}
