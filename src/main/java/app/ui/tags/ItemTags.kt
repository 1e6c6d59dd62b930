package app.ui.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography
import runtime.inComposition
import java.util.Locale

/** In no file, written from app.ui.lambdas2.LocationPickerLambda's card (lowered): the item's tags in a row. */
fun ItemTags(tags: List<String>, composer: Composer, changed: Int) = inComposition(composer) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        tags.forEach { Text(it.uppercase(Locale.ROOT), style = AppTypography.unavailableLabel) }
    }
}
