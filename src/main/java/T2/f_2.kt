/**
 * Bridge: the shrunk name of an R8-merged class. The app's own composable merged into it, written from its caller
 * (app/ui/lambdas2/ComposableContentLambda re-runs it): a = a list of options on the given list state, the option at
 * the given index marked as the chosen one. Library statics merged in: d(minWidth, maxWidth, minHeight, maxHeight) =
 * Constraints(...) packed, as the lowered layouts hand constraints on.
 */
package T2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography
import androidx.compose.ui.unit.Constraints
import b1.a
import runtime.inComposition

object f_2 {
    @JvmStatic
    fun a(index: Int, state: LazyListState, options: List<Any?>, composer: Composer, changed: Int) = inComposition(composer) {
        LazyColumn(Modifier.fillMaxWidth(), state) {
            itemsIndexed(options) { position, option ->
                val chosen = position == index
                Text(
                    option?.toString() ?: "",
                    Modifier.fillMaxWidth()
                        .semantics { selected = chosen }
                        .then(if (chosen) Modifier.background(androidx.compose.material.MaterialTheme.colors.primary.copy(alpha = 0.12f)) else Modifier)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    style = if (chosen) AppTypography.bodyBold else AppTypography.body
                )
            }
        }
    }

    @JvmStatic
    fun d(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).a
}
