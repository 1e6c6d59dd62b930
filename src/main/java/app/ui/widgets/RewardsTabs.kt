package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rewards.LocationTab
import app.rewards.PagerScrollAction
import app.rewards2.RewardsViewModel
import com.google.accompanist.pager.PagerState
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The My Rewards tabs over the pager (`CollapsingLayoutContent` kind 0; in no file, written from its call): the
 * first commit's `LocationTab`s, the rewards (page 0, the new-rewards badge) and, while the view model offers
 * them, the challenges (page 2, the new-challenges badge); a tap scrolls the pager there (`PagerScrollAction`).
 */
@OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)
object RewardsTabs {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun tabRow(pagerState: PagerState, viewModel: RewardsViewModel, composer: Composer, changed: Int) = inComposition(composer) {
        val scope = rememberCoroutineScope()
        Row {
            Column(Modifier.clickable(onClick = PagerScrollAction(scope, pagerState, 0)).padding(end = 16.dp)) {
                LocationTab(stringResource(R.string.label_rewards), 0, viewModel.hasRewardsState, viewModel.hasChallengesState).invoke(this)
            }
            if (viewModel.showChallenges.value) {
                Column(Modifier.clickable(onClick = PagerScrollAction(scope, pagerState, 2))) {
                    LocationTab(stringResource(R.string.label_challenges), 2, viewModel.hasRewardsState, viewModel.hasChallengesState).invoke(this)
                }
            }
        }
    }
}
