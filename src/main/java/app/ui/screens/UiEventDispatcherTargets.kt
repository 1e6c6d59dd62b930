package app.ui.screens

import app.ui.lambdas2.refresh
import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
import kotlinx.coroutines.CoroutineScope

/** UiEventDispatcher kind 16's block on the rewards screen: its rewards checked again. */
class LoadRewards(private val fragment: RewardsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refresh()
    }
}
