/*
 * Renders the row at position index of items, using rowStyle and the category's hasOutOfStockItems
 * flag, and then a spacer sized by the theme's itemSpacing. It skips both when the scope and the
 * index are unchanged.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.ui.common.ComposeUtils
import app.ui.components.ComposeHelpers
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel

/**
 * Lazy list item content that shows one menu item row followed by a spacer.
 */
class ItemRowContent2(
    val items: List<MenuItemUIModel>,
    val rowStyle: MultiCaseLambda,
    val state: MenuCategoryUiModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 1, 4 and 7 set and bit 0 clear. With changed 128 and both scope and
        // index unchanged, dirty becomes 128 or 2 or 16 = 146, which matches while the composer is
        // skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside items.
            val item = items[index]
            composer.startReplaceGroup(1970424714)

            ComposeHelpers.MenuItemRow(
                item,
                rowStyle,
                state.hasOutOfStockItems,
                composer,
                8,
            )

            ComposeUtils.ColumnSpacer(
                composer,
                androidx.compose.foundation.layout.g_2.o(Modifier, AppTheme.dimens(composer).itemSpacing),
            )
            composer.endReplaceGroup()
        }
    }
}
