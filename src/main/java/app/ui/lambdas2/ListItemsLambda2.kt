/*
 * Builds the rows of a lazy list. While rewards are visible, each run of the builder launches
 * DelayedFlagResetCoroutine in the captured scope. Rows then come from one of two sources. With
 * animate set, they come from visibility.list, with keys and enter and exit transitions wrapped in
 * VisibleItemLambda. Otherwise they come from the recent order items held in itemsState, without
 * keys, rendered by ListItemLambda. Both paths share the view model, animation callback, count
 * state and theme.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.cart5.MenuViewModel2
import app.model.RecentOrderUiModel
import com.welriro.welriro.android.app.util.VisibilityList
import com.welriro.welriro.android.app.util.animatedItemsItemsDefault1
import com.welriro.welriro.android.app.util.animatedItemsItemsDefault2
import com.welriro.welriro.android.app.util.animatedItemsItemsDefault3
import com.welriro.welriro.android.app.util.animatedItemsLambda1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListItemsLambda2(
    private val state: MenuViewModel2,
    private val scope: CoroutineScope,
    private val animate: Boolean,
    private val visibility: VisibilityList,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val animations: (Any?) -> Unit,
    private val countState: MutableState<Int>,
    private val theme: O4.h_2,
    private val itemsState: MutableState<RecentOrderUiModel>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // This check runs on every builder invocation, so each run while the flag is true starts
        // one more coroutine.
        if (state.isRewardsVisible.value) {
            scope.launch(
                block = DelayedFlagResetCoroutine(
                    listState,
                    state,
                    null
                )
            )
        }

        if (animate) {
            // Enter and exit transitions for the animated rows.
            val enter = ui.fling.T_2.c(kotlin.jvm.internal.D_2.K0(1000, 0, null, 6), 2)
            val exit = ui.fling.T_2.d(kotlin.jvm.internal.D_2.K0(500, 0, null, 6), 2)
            kotlin.jvm.internal.D_2.K0(500, 0, null, 6)
            val items = visibility.list
            // Item keys come from ItemKeySelector, and animatedItemsItemsDefault2 binds that
            // selector to this items list.
            val key1 = animatedItemsLambda1(ItemKeySelector.INSTANCE)
            val contentType = animatedItemsItemsDefault1.INSTANCE
            // The count is read once from the same list that the row content captures, so the keys
            // and content stay aligned for this run.
            val count = items.size
            val key = animatedItemsItemsDefault2(key1, items)

            // Both paths use the same group key, -632812321, for their row content.
            val composable = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, VisibleItemLambda(items, enter, exit, visibility, state, animations, countState, theme))
            lazyListScope.items(
                count,
                key,
                animatedItemsItemsDefault3(contentType, items),
                composable
            )
        } else {
            // The recent items are read from the state each time the builder runs, so a new model
            // in itemsState replaces the whole list.
            val recentItems = itemsState.value.items
            // ListIndexAction goes in the contentType slot of items(). The key slot is null, so
            // the lazy list tracks these rows by position.
            val itemIndexAction = ListIndexAction(0, recentItems)
            val count = recentItems.size

            val content = ListItemLambda(
                recentItems,
                state,
                animations,
                countState,
                theme
            )

            val composable = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, content)
            lazyListScope.items(count, null, itemIndexAction, composable)
        }
    }
}
