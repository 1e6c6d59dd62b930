package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Produce-state scope that delegates to [state] and carries the coroutine context
 * it was created in.
 */
class ContextualState(
    val state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<Any?>, MutableState<Any?> by state {

    /**
     * Suspends until the calling coroutine is cancelled; onDispose then runs in the finally block,
     * once per call.
     */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            // Never resumes; only leaves through cancellation.
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }

    /** awaitDispose under the name that its resume frame, CleanupCollectContinuation, calls. */
    suspend fun collectWithCleanup(onDispose: () -> Unit): Nothing = awaitDispose(onDispose)
}
