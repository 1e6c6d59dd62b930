/*
 * Lazy list extension adding one row per entry of ListItemsContent.items, each drawn by
 * ListItemsContent.Item.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal fun LazyListScope.LazyListContent() {
    items(ListItemsContent.items) { item ->
        ListItemsContent.Item(item)
    }
}
