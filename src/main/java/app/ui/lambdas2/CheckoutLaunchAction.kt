package app.ui.lambdas2

import app.foundation.ListScrollState
import app.ui.helpers.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Each invoke launches a new DelayedFetchCoroutine in scope. Repeated calls start independent
 * coroutines.
 */
class CheckoutLaunchAction(val scope: CoroutineScope, val state: ListScrollState, val startSuspends: Int) : Function0<Unit> {
    override fun invoke() {
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            DelayedFetchCoroutine(startSuspends, state, null),
            3
        )
    }
}
