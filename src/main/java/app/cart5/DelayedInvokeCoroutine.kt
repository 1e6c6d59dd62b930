/*
 * Waits half a second, then calls the stored callback with true.
 */
package app.cart5

import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        delay(500L)
        callback(true)
    }
}
