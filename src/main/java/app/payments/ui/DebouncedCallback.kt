/*
 * Waits one second, then passes the stored text to the callback unless cancelled; cancellation
 * during the wait ends the delay instead.
 */
package app.payments.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.functions.Function1

class DebouncedCallback(private val callback: Function1<String, Unit>, private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        if (scope.isActive) {
            callback.invoke(text)
        }
    }
}
