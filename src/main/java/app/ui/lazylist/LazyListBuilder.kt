/*
 * Builds the lazy list's contents: one row per item of the current listState value, then a retry
 * item and a scroll item at the end.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.config.ContentConfig
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.ui.lambdas2.ListAccessLambda

class LazyListBuilder(val listState: State<List<ListItem>>, val itemState: ListScope, val composeState: MutableState<*>, val onItemClick: (Any?) -> Unit, val onRetry: () -> Unit, val scrollState: ContentConfig) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {

        // Read once, so the row count and the rows LazyItemContent indexes come from the same
        // list.
        val value = listState.value
        val size = value.size
        val listAccess = ListAccessLambda(2, value)
        val content = LazyItemContent(value, itemState, composeState, onItemClick)
        // No keys are given; ListAccessLambda fills the content-type slot.
        lazyListScope.items(size, null, listAccess, content)
        lazyListScope.item(content = RetryItemContent(onRetry))
        lazyListScope.item(content = ScrollItemContent(0, itemState, scrollState))
    }
}
