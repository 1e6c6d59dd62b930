/*
 * Screen-body slot that chooses its content from itemsState and loadingState. With items present
 * it draws the card list via renderCardImage, fed by listState and the callbacks. With no items
 * and loading finished it draws renderEmptyPaymentState with onRetry. With no items while still
 * loading it opens an empty group, so nothing shows.
 */
package app.ui.lazylist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.config.ContentConfig
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.flow.ext.SwipeDragCallback

class EmptyStateContent(val listState: State<List<ListItem>>, val onItemClick: (Any?) -> Unit, val onRetry: () -> Unit, val itemState: ListScope, val composeState: MutableState<*>, val scrollState: ContentConfig, val loadingState: State<Boolean>, val itemsState: State<List<ListItem>>) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(k0: PaddingValues, p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else if (itemsState.value.isNotEmpty()) {
            // Each branch has its own replace-group key, so switching branches replaces the
            // earlier content rather than reusing it.
            p2.startReplaceGroup(983253991)
            SwipeDragCallback.renderCardImage(listState, onItemClick, onRetry, itemState, composeState, scrollState, p2, 0)
            p2.endReplaceGroup()
        } else if (!loadingState.value) {
            p2.startReplaceGroup(983632718)
            SwipeDragCallback.renderEmptyPaymentState(onRetry, p2, 0)
            p2.endReplaceGroup()
        } else {
            p2.startReplaceGroup(983694222)
            p2.endReplaceGroup()
        }
    }
}
