// The loyalty card's QR renewal, under the names of package app.ui.callbacks2 that its callers read
// (LoyaltyLoginComposable kind 0 starts UserSessionEffect; LoyaltyPointsCollector runs LoyaltyPollingCoroutine);
// in no file, written from those calls.
package app.ui.callbacks2

import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The loyalty card's session effect, keyed by the loyalty view model's `refreshDelay`: while the card is
 * started, its QR code is renewed each time that delay passes ([LoyaltyPointsCollector]).
 */
class UserSessionEffect(
    private val refreshDelay: Long,
    private val fragment: LoyaltyFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // On the main dispatcher, whose delays keep the main looper's time (the composition's, where the body's effect
    // starts it, has no delay of its own).
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        LoyaltyPointsCollector(refreshDelay, fragment).run()
    }
}

/** Renews the card's QR code (the fragment's `fetchLoyaltyData`) each time [refreshDelay] milliseconds pass, while it runs. */
class LoyaltyPollingCoroutine(
    private val refreshDelay: Long,
    private val fragment: LoyaltyFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(refreshDelay)
            fragment.fetchLoyaltyData()
        }
    }
}
