/*
 * Writes to the rewards preferences data store by running CategoryItem(2) as the edit block, cast
 * to the block type that edit expects. Only an IOException is caught, and it is just logged. The
 * completion taken by the second constructor is ignored.
 */
package app.rewards2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class InsertLastSeenTimeCoroutine(private val viewModel: RewardsViewModel): suspend (CoroutineScope) -> Unit {
    /** As the pager step (app.rewards.PagerPageChangeCollector) builds it: with a completion, null until it is started. */
    constructor(viewModel: RewardsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.dataStore.edit(CategoryItem(2) as suspend (MutablePreferences) -> Unit)
        } catch (ioException: IOException) {
            LogUtil.d(viewModel.logTag, "Data store last seen time insertion failed")
        }
    }
}
