// The loyalty card's QR renewal, under the names of package app.ui.callbacks2 that its callers read
// (LoyaltyLoginComposable kind 0 starts UserSessionEffect; LoyaltyPointsCollector runs LoyaltyPollingCoroutine);
// in no file, written from those calls.
package app.ui.callbacks2

import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    override suspend fun invoke(scope: CoroutineScope) {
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

/**
 * The loyalty card's status loaded again (`ActionDispatcher2` kind 1 launches it on the fragment, then hides the
 * progress overlay): the user's active rewards, the ones that can't be combined and the gift card balance, as the
 * fragment's `onResume` loads them (the first commit's `CalculateRewardsCoroutine`). In no file; written from that call.
 */
class LoyaltyStatusCoroutine(
    private val fragment: LoyaltyFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.loyalty.CalculateRewardsCoroutine(fragment.getRewardsViewModel()).run(scope)
    }
}
