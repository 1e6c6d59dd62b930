/*
 * Recompose callback that renders the card list again through renderCardImage with the captured
 * state, callbacks and flags.
 */
package app.ui.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import app.config.ContentConfig
import app.flow.ext.SwipeDragCallback
import app.payment.model.ListItem
import app.payment.model.ListScope

class ListSectionContent(val listState: State<List<ListItem>>, val onItemClick: (Any?) -> Unit, val onRetry: () -> Unit, val itemState: ListScope, val composeState: MutableState<*>, val scrollState: ContentConfig, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 marks the call as forced, so renderCardImage runs its body instead of
        // skipping.
        val k = updateChangedFlags(flags or 1)
        SwipeDragCallback.renderCardImage(listState, onItemClick, onRetry, itemState, composeState, scrollState, p1, k)
    }
}
