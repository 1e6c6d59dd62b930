/*
 * Click handler that launches DelayedFetchCoroutine for the given list state in scope on each
 * invocation and returns without waiting for it.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutLaunchAction(val scope: CoroutineScope, val state: ListScrollState, val startSuspends: Int) : Function0<Unit> {
    override fun invoke() {
        scope.launch { DelayedFetchCoroutine(startSuspends, state).run() }
    }
}
