/**
 * Bridge: the shrunk name of the menu builder's ingredient-details sheet content (a lowered composable lambda):
 * the description, scrolled, over a close button that hides the sheet.
 */
package E5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope
import runtime.inComposition

/**
 * Composes the ingredient-details sheet body from captured values: the details' description in a
 * full-width column padded by the theme's horizontal padding, with a close button below it. A null
 * details shows empty text, and a null scrollState falls back to a scroll state remembered in this
 * composition.
 */
class a3_2(
    private val closeSheet: Function0<*>,
    private val scope: CoroutineScope,
    private val details: F5.D_2?,
    private val editable: Boolean,
    private val scrollState: ScrollState?,
    private val viewModel: MenuBuilderViewModel,
    private val listState: LazyListState?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 11 masks the flag bits tested here: with changed = 2, 2 and 11 = 2, so the body is
        // skipped if the composer allows it; with changed = 0 the result is 0 and the body
        // composes.
        if (changed and 11 == 2 && composer.skipping) {
            // Keeps what the group composed last time instead of emitting it again.
            composer.skipToGroupEnd()
            // Without this return the body below would compose a second time inside the skipped
            // group.
            return
        }
        inComposition(composer) {
            Column(Modifier.fillMaxWidth().padding(AppTheme.dimens.horizontalPadding)) {
                // Only the text scrolls, so a long description stays inside the sheet and the
                // close button stays in the column.
                Text(
                    details?.a.orEmpty(), style = AppTypography.label,
                    modifier = Modifier.verticalScroll(scrollState ?: rememberScrollState()),
                )
                // closeSheet runs only when the button is clicked, and its result is dropped.
                TextButton(onClick = { closeSheet() }) { Text(stringResource(R.string.close)) }
            }
        }
    }
}
