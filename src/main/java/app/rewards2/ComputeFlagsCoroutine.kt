/*
 * Decides from four RewardsViewModel flags whether the rewards screen counts as visited and, if it
 * does, records that in the preferences data store through SetFlagsCoroutine. It returns without
 * writing when no condition holds, so this code only ever sets the key to true.
 */
package app.rewards2

import androidx.datastore.preferences.core.edit
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ComputeFlagsCoroutine(private val viewModel: RewardsViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the pager step (app.rewards.PagerPageChangeCollector) builds it: with a completion, null until it is started. */
    constructor(viewModel: RewardsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Three independent checks can set the flag: rewards, filter, challenges and refreshing
        // all true; rewards and filter without challenges; or challenges and refreshing without
        // rewards. Any one of them is enough.
        val changed = Ref.BooleanRef()
        if (viewModel.hasNewRewards && viewModel.isFilterActive &&
            viewModel.hasNewChallenges && viewModel.isRefreshing) {
            changed.element = true
        }
        if (viewModel.hasNewRewards && viewModel.isFilterActive &&
            !viewModel.hasNewChallenges) {
            changed.element = true
        }
        if (!viewModel.hasNewRewards && viewModel.hasNewChallenges &&
            viewModel.isRefreshing) {
            changed.element = true
        }
        if (!changed.element) {
            return
        }
        try {
            viewModel.dataStore.edit(SetFlagsCoroutine(changed))
        } catch (ioException: IOException) {
            LogUtil.d(viewModel.logTag, "Data store last seen time insertion failed")
        }
    }
}
