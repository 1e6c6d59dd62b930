package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.dimens.AppColors
import app.dimens.AppTypography

/**
 * A top bar's title as the lowered titles call it (app/ui/screens/AddressTopBarTitle, in no file of
 * the first commit; written from that call): the screen's heading, whose click runs [onClick].
 */
object ContextUtils {
    @JvmStatic
    fun title(title: String, onClick: () -> Unit, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        Text(
            title.uppercase(),
            Modifier.semantics { heading() }.clickable { onClick() },
            color = AppColors.primary,
            style = AppTypography.heading
        )
    }
}
