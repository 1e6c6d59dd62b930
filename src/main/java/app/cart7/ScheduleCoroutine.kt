/*
 * Clears the cart table on the view model's task dispatcher and suspends until that finishes.
 */
package app.cart7

import kotlinx.coroutines.withContext

internal class ScheduleCoroutine(private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        withContext(viewModel.taskDispatcher) { FlushCoroutine(viewModel)() }
    }

}
