/*
 * Renders one row of a lazy menu list. It draws the item row first. Unless the description reads
 * no dressing, it adds a dressing choice row and, when the chosen dressing allows more than one
 * amount, an amount row. It ends with a divider between rows. The selected dressing id lives in
 * state remembered per item id, seeded from the first placement marked selected. Every dressing or
 * amount click is forwarded to onSelect together with the item.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.R
import app.dimens.AppTheme
import app.dressing.DressingAmountRow
import app.dressing.DressingOptionsRow
import app.dressing.ItemRowUI
import app.checkout.support.TabScope
import menu.MenuItemContent
import app.snapshot.ItemList
import app.ui.components.ColorUtils
import app.ui.components.Divider

class ListItemContent(
    private val items: List<MenuItemContent>,
    private val itemContent: ListRemovalCallback,
    private val tabs: ItemList,
    private val onSelect: DressingSelectionCallback
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The TabScope object supplies align(), which centres both dressing rows vertically.
     */
    private val modifier: TabScope = TabScope

    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Takes the first placement whose isSelected is true. It is null when no placement is
        // selected or when the placements are null.
        var defaultSelectedId = item.dressingPlacements?.firstOrNull { it.isSelected.value }
        // Keyed on item.id, so the remembered selection is dropped and reseeded when a different
        // item appears at this index.
        val selectedDressingId = remember(item.id) { mutableStateOf(defaultSelectedId?.id) }
        ItemRowUI(
            data = item,
            onItemClick = itemContent
        )

        // Comparison ignores case and surrounding spaces, so " No Dressing " matches. A null
        // description never matches.
        val isNoDressing = item.description?.lowercase()?.trim() == "no dressing"

        if (!isNoDressing) {
            DressingOptionsRow(
                modifier = modifier.align(Alignment.CenterVertically, Modifier)
                    .padding(
                        horizontal = AppTheme.dimens.rowHorizontalPadding,
                        vertical = AppTheme.dimens.rowVerticalPadding
                    ),
                dressingPlacements = item.dressingPlacements,
                onClick = { placement ->
                    defaultSelectedId = placement
                    selectedDressingId.value = placement.id
                    onSelect(item, placement)
                }
            )
            val selectedText = selectedDressingId.value
            // A null or empty id skips the whole amount section.
            if (!selectedText.isNullOrEmpty()) {
                // Keeps the amounts whose id is listed in the current placement's amountOptions.
                // With no placement the result is an empty list, not null. filteredSizes is null
                // only when dressingAmounts is null.
                val filteredSizes = item.dressingAmounts?.filter { amount ->
                    defaultSelectedId?.amountOptions?.contains(amount.id) == true
                }

                if (filteredSizes != null) {
                    // The effect restarts whenever the filtered list changes by equality. It also
                    // runs for an empty list.
                    LaunchedEffect(filteredSizes, block = DressingAmountsEffect(filteredSizes, null))
                    // Example: two matching amounts show the row, but a single amount shows
                    // nothing.
                    if (!filteredSizes.isNullOrEmpty() && filteredSizes.size > 1) {
                        DressingAmountRow(
                            modifier = modifier.align(Alignment.CenterVertically, Modifier)
                                .padding(horizontal = AppTheme.dimens.rowHorizontalPadding),
                            dressingSizes = filteredSizes,
                            onClick = { id -> onSelect(item, id) }
                        )
                    }
                }
            }
        }

        // The count comes from tabs, not items. With three tabs, indices 0 and 1 get a divider and
        // index 2 does not. A single tab gives no divider.
        if (tabs.size > 1 && index != tabs.lastIndex) {
            var androidStringDivider = Modifier
                .padding(top = AppTheme.dimens.dividerTopPadding)

            Divider(
                modifier = androidStringDivider,
                color = ColorUtils.color(R.color.gray_100),
                thickness = AppTheme.dimens.dividerThickness
            )
        }
    }
}
