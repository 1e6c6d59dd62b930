package app.ui.callbacks2

import app.loyalty.CalculateRewardsCoroutine
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The loyalty screen's status loaded again (ActionDispatcher2 kind 1), in no file and written from that call: the
 * rewards and points worked out anew, as the screen does when it resumes.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoyaltyStatusCoroutine(fragment: LoyaltyFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { CalculateRewardsCoroutine(fragment.rewardsViewModel).run(this) }
