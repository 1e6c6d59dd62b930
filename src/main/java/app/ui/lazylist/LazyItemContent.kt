/*
 * Per-row content for the payment lazy list: each index draws that item's PaymentMethodOption
 * followed by a themed divider. Rows come from the list snapshot that LazyListBuilder passes in,
 * and clicks reach onItemClick through a ClickActionHandler bound to the item.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dimens.AppColors
import app.dimens.AppTheme
import app.ui.components.PaymentMethodOption
import app.menu.ui.MoneyFormatter
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.ui.lambdas2.ClickActionHandler
import kotlin.jvm.functions.Function4

class LazyItemContent(val items: List<ListItem>, val itemState: ListScope, val composeState: MutableState<*>, val onItemClick: (Any?) -> Unit) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, index: Int, composer: Composer, p5: Int): Unit {
        // Changed flags for the item scope and the index
        var dirty = if ((p5 and 6) == 0) (if (composer.changed(p1)) 4 else 2) or p5 else p5
        if ((p5 and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: p5 = 128 with scope and index unchanged gives 128 | 2 | 16 = 146, so the row is
        // skipped; p5 = 0 gives 18, and the row redraws.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(889980709)
            // Keyed by item.id, so a row's composition state follows its item when the list
            // reorders.
            composer.startMovableGroup(-1079669602, item.id)
            PaymentMethodOption(item, itemState, composeState, ClickActionHandler(5, onItemClick, item), composer, 8, 0)

            val f = AppTheme.current(composer).dividerThickness
            MoneyFormatter.Separator(null, AppColors.dividerColor, f, 0f, composer, 48, 9)
            composer.endMovableGroup()
            composer.endReplaceGroup()
        }
    }
}
