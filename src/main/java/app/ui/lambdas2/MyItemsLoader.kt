/*
 * Suspends until SwipeDragCallback.awaitFlowCompletion finishes with the fragment's
 * eventBus.events flow and a MyItemsRefreshCollector built from the same fragment and null.
 */
package app.ui.lambdas2

import app.flow.ext.SwipeDragCallback
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects the fragment's event flow with [MyItemsRefreshCollector].
 */
class MyItemsLoader(
    val fragment: MyItemsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SwipeDragCallback.awaitFlowCompletion(
            fragment.eventBus.events, MyItemsRefreshCollector(fragment, null)
        )
    }
}
