/*
 * Draws one of two composable bodies, chosen by the kind given at construction, and never reads
 * the scope argument. The target is cast according to kind: it must be a no-argument function for
 * kind 0 and a ListItemHolder for any other kind, or the cast throws.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.cache.ListItemHolder
import app.dimens.AppTheme.dimens as appDimensions
import app.ui.components.ItemList
import app.ui.content.ScreenContent
import app.ui.items.ListItemRow

// Kind 0 draws the screen content; any other kind draws the list of the holder's items.
@Suppress("UNCHECKED_CAST")
class ListItemContent(
    private val target: Any,
    private val kind: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Both branches skip only when the scope-style flag test passes and the composer
                // may skip.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ScreenContent(target as () -> Unit, composer, 0)
                }
            }
            else -> {
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list fills the full width. Side padding comes from the theme's
                    // screenPadding and vertical padding from contentPadding, both read from the
                    // theme dimensions on each composition.
                    val modifier = Modifier.fillMaxWidth(1f).padding(
                        horizontal = appDimensions(composer).screenPadding,
                        vertical = appDimensions(composer).contentPadding,
                    )
                    val holder = target as ListItemHolder
                    val items = holder.items
                    // A null items list gives a count of 0. Row content is ListItemRow on the same
                    // holder, wrapped in one remembered composable lambda.
                    ItemList(
                        items?.size ?: 0,
                        modifier,
                        rememberComposableLambda(755853114, true, ListItemRow(holder, 2), composer, 54),
                        composer,
                        3078,
                    )
                }
            }
        }
    }
}
