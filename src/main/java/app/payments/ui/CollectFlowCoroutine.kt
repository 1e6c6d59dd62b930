/*
 * Collects the state flow into an ApiClientCollector; a StateFlow never completes, so this
 * suspends until cancelled.
 */
package app.payments.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class CollectFlowCoroutine(
    private val flow: StateFlow<Any?>,
    private val client: ApiClient,
    private val collector: UpdateCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ApiClientCollector(client, scope, collector))
    }
}
