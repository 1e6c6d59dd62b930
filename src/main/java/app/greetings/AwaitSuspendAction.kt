/*
 * Suspends the calling coroutine until the sheet controller's awaitSettled call returns.
 */
package app.greetings

import app.location.compose.SheetController
import kotlinx.coroutines.CoroutineScope

class AwaitSuspendAction
constructor(private val source: SheetController) {

    suspend operator fun CoroutineScope.invoke() {
        source.awaitSettled()
    }
}
