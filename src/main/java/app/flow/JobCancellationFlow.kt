package app.flow

import app.flowutil.derivedFlow
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// State flow whose current value comes from [valueProvider] and whose emissions come
// from [upstream]. Once the upstream completes, collection keeps looping until the
// collecting job is cancelled and then throws its cancellation exception.
class JobCancellationFlow(
    val upstream: Flow<Any?>,
    val valueProvider: () -> Any?
) : StateFlow<Any?> {

    /**
     * Computed on every read, so it reflects valueProvider at that moment, not what upstream last
     * emitted.
     */
    override val value: Any?
        get() = valueProvider()

    override val replayCache: List<Any?>
        get() = listOf(value)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Captured before upstream collection; with no Job in the context, the check below never
        // throws.
        val job = currentCoroutineContext()[Job]

        derivedFlow(upstream).collect(collector)

        while (true) {
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }
    }
}
