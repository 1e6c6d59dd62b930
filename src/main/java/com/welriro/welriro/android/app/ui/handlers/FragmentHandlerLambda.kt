package com.welriro.welriro.android.app.ui.handlers

import androidx.lifecycle.viewModelScope
import app.rewards2.RefreshCoroutine
import app.rewards2.tierFlagLoader
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import kotlinx.coroutines.launch
import model.Reward

/**
 * Fragment handlers of one argument; [kind] selects what runs for [target]. Written from its call:
 * the My Rewards body (`ComposeContentLambda2` kind 2) hands kind 5 to its screen as a reward's
 * button: an offer of the catalog is claimed for its points, a reward of the user's is applied to
 * the next order; without a connection the fragment's no-network message shows instead.
 */
class FragmentHandlerLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            5 -> {
                val fragment = target as MyRewardsFragment
                val reward = arg as Reward
                val viewModel = fragment.viewModel
                if (!fragment.isInternetAvailable()) {
                    fragment.showInternetDialog()
                } else if (reward.isOffer) {
                    viewModel.viewModelScope.launch { tierFlagLoader(viewModel, reward.rewardId) }
                } else {
                    viewModel.viewModelScope.launch(block = RefreshCoroutine(viewModel, false, reward.id))
                }
            }
            else -> throw IllegalArgumentException("No fragment handler of kind $kind")
        }
    }
}
