/*
 * Runs AwaitNetworkCall on the IO dispatcher and, only after it returns, runs the block through
 * NotifyEffect on the main dispatcher.
 */
package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitPaymentSession(
    private val viewModel: HomeViewModel,
    private val block: () -> Unit,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            AwaitNetworkCall(viewModel)()
        }
        withContext(Dispatchers.Main) {
            NotifyEffect(block)()
        }
    }
}
