package app.ui.callbacks

import A.Q0_2
import A.f1_2
import U.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import kotlin.coroutines.coroutineContext

/** Waits for each signal of [coordinator] and refreshes its content on the next frame. */
class SessionRefreshLoop(@JvmField val coordinator: Q0_2) : suspend (CoroutineScope) -> Unit {
    /**
     * This loop has no normal exit and ends only on cancellation or when a call throws.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        coordinator.F?.h()
        while (true) {
            // If A_3 is null, the frame wait is skipped and only F is refreshed.
            if (coordinator.A_3 != null) {
                // wait for the next frame before refreshing
                u6.c_2.e0(coroutineContext).g(i0_2(0, NoOpLongConsumer))
                (coordinator.A_3 as f1_2?)?.d()
            } else {
                yield()
            }
            coordinator.F?.h()
        }
    }
}
