package app.ui.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.home.HomeTile

/**
 * A home tile's card of order items (app/ui/lambdas2/MultiActionLambda kind 4; in no file, written from that call):
 * the header and each item's name; an item's tap goes to [onItemClick] when the tile has one.
 */
@Suppress("UNUSED_PARAMETER")
fun orderItemCard(
    items: List<HomeTile>, header: String, onItemClick: ((HomeTile) -> Unit)?, onAddClick: ((HomeTile) -> Unit)?,
    onViewAllClick: (() -> Unit)?, onRemoveClick: ((HomeTile) -> Unit)?, composer: Composer, changed: Int
) = runtime.inComposition(composer) {
    Card(Modifier.padding(AppTheme.dimens.spacingSmall)) {
        Column(Modifier.padding(AppTheme.dimens.spacing)) {
            Text(header)
            for (item in items) {
                Text(item.itemName.orEmpty(), if (onItemClick == null) Modifier else Modifier.clickable { onItemClick(item) })
            }
        }
    }
}
