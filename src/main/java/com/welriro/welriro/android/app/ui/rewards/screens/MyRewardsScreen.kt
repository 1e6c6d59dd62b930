package com.welriro.welriro.android.app.ui.rewards.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.rewards2.RefreshCoroutine
import app.rewards2.RewardsViewModel
import app.rewards2.tierFlagLoader
import com.welriro.welriro.android.app.R
import event.RewardEvent
import kotlinx.coroutines.launch

/**
 * My rewards: the user's rewards and the catalog's offers (tab 0) and the challenges (tab 2),
 * with a retry once a load failed, and the way back home. An offer is claimed for its points, a
 * reward of the user's applied to the next order; a refused one shows the server's message.
 */
@Composable
fun MyRewardsScreen(viewModel: RewardsViewModel, onBack: () -> Unit) {
    val tab = viewModel.selectedTab.value
    Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.label_back_button)) }
        Row {
            TextButton(onClick = { viewModel.sendEvent(RewardEvent.OpenTab(0)) }) {
                Text(stringResource(R.string.label_rewards))
            }
            if (viewModel.showChallenges.value) {
                TextButton(onClick = { viewModel.sendEvent(RewardEvent.OpenTab(2)) }) {
                    Text(stringResource(R.string.label_challenges))
                }
            }
        }
        if (viewModel.isRefreshing.value) CircularProgressIndicator()
        if (viewModel.isDialogOpen.value) {
            viewModel.dialogState.value.message?.let { Text(it) }
            TextButton(onClick = viewModel.onOverlaysDismissed) { Text(stringResource(R.string.label_ok)) }
        }
        if (viewModel.sortState.value) Text(stringResource(R.string.added_to_my_rewards_txt))
        viewModel.screenState.value.onRetry?.let { retry ->
            Button(onClick = retry) { Text(stringResource(R.string.common_error_action)) }
        }
        if (tab == 2) {
            val challenges = viewModel.challenges.value
            if (challenges.isEmpty()) Text(stringResource(R.string.msg_challenges_empty))
            challenges.forEach { challenge ->
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(challenge.challenge?.displayName ?: challenge.challenge?.name ?: "")
                    challenge.remainingDate?.let { Text(it) }
                    if (challenge.isNew) Text(stringResource(R.string.tag_new))
                }
            }
        } else {
            val rewards = viewModel.rewards.value.items
            if (rewards.isEmpty()) Text(stringResource(R.string.msg_my_rewards_empty))
            rewards.forEach { reward ->
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(reward.title)
                    if (reward.description.isNotEmpty()) Text(reward.description)
                    if (reward.isSelected) Text(stringResource(R.string.reward_applied))
                    if (reward.isOffer) {
                        Button(onClick = { viewModel.viewModelScope.launch { tierFlagLoader(viewModel, reward.rewardId) } }) {
                            Text(stringResource(R.string.redeem_for_cta, reward.pointsRequired))
                        }
                    } else if (!reward.isSelected) {
                        Button(onClick = { viewModel.viewModelScope.launch(block = RefreshCoroutine(viewModel, false, reward.id)) }) {
                            Text(stringResource(R.string.apply))
                        }
                    }
                }
            }
        }
    }
}
