package app.home2

import com.braze.models.cards.Card as DeliveryAddress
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

/** Loads the home tiles from the server and the content cards among [cards] (see above). */
internal class DelayedLocationRefresh(
    private val viewModel: HomeViewModel,
    private val cards: List<Any?>
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.delayedLocationRefresh(ArrayList(cards.filterIsInstance<DeliveryAddress>()))
    }
}
