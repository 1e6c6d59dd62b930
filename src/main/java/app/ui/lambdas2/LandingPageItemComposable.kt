/*
 * Lazy-list item renderer that reads the menu item at the index and fills in empty strings for a
 * null name, heading or subtitle. It then draws a card followed by a divider. The card's semantics
 * merge its children and then replace them with ItemDescriptionSemantics built from the format
 * resource and the item. The click handler is built from onClick and the item.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.ui.callbacks.NavigationCallback
import app.flow.ext.CheckoutComposables
import app.ui.helpers.ComposeUtils
import app.dimens.AppTheme
import com.welriro.welriro.android.app.R
import menu.MenuItem2

class LandingPageItemComposable(
    private val items: List<MenuItem2>,
    private val onClick: NavigationCallback
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        val adaText = stringResource(R.string.ada_text_format)
        val name = item.name ?: ""
        // The landing page title is shown without the "craft your own" part.
        val heading = item.heading
            ?.replace(
                stringResource(R.string.title_craft_your_own_landing_page),
                "",
                ignoreCase = true
            )
            ?.trim()
            ?: ""
        val subtitle = item.subtitle ?: ""
        // A null heading gives an empty string. Otherwise the landing-page phrase is removed in
        // any letter case and the rest is trimmed.
        CheckoutComposables.MenuItemCard(
            name,
            heading,
            subtitle,
            Modifier
                .semantics(mergeDescendants = true, properties = EmptySemanticsAction)
                .clearAndSetSemantics(ItemDescriptionSemantics(0, adaText, item)),
            ItemClickAction(0, onClick, item)
        )
        ComposeUtils.ItemDivider(
            Modifier,
            AppTheme.dimens.dividerHeight
        )
    }
}
