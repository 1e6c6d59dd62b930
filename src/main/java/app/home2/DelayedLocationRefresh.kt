package app.home2

import api.model.DeliveryAddress
import kotlinx.coroutines.withTimeout

/**
 * Runs [postLocationResults] with a 10 second timeout.
 */
suspend fun HomeViewModel.delayedLocationRefresh(addresses: ArrayList<DeliveryAddress>) {
    // Past 10 seconds this cancels the work and throws a TimeoutCancellationException to the
    // caller.
    withTimeout(10000L) {
        postLocationResults(addresses)
    }
}
