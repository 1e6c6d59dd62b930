/*
 * Draws the profile's rewards from the states passed in, reading each one again on every
 * recomposition, and leaves the move to the loyalty card to the caller's onNavigate.
 */
package com.welriro.welriro.android.app.ui.profile.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import app.dynamictext.ProfileDynamicText
import app.model.UserUIModel
import com.welriro.welriro.android.app.R

/**
 * The profile's rewards: the user's points balance and tier, the profile's header text, the last
 * message, and the way to the loyalty card.
 */
@Composable
fun rewards(
    user: MutableState<UserUIModel?>,
    states: MutableState<ProfileDynamicText?>,
    isLoading: MutableState<Boolean>,
    event: MutableState<String?>,
    onNavigate: (NavigationAction) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        states.value?.let { Text(it.titleProfileHeader) }
        Text(stringResource(R.string.label_rewards))
        // With no user or no reward model, only the rewards label shows: no balance, tier or end
        // date.
        user.value?.profileRewardUIModel?.let {
            Text(it.pointsBalance)
            // The tier status fills the string resource's format argument.
            Text(stringResource(R.string.label_tier_status, it.tierStatus))
            // An empty end-date status hides the line.
            if (it.endDateStatus.isNotEmpty()) Text(it.endDateStatus)
        }
        // The spinner shows alongside the content, not in place of it.
        if (isLoading.value) CircularProgressIndicator()
        event.value?.let { Text(it) }
        // The button shows even while loading, and the move it asks for carries no arguments.
        Button(
            onClick = { onNavigate(NavigationAction(ActionOnlyNavDirections(R.id.action_rewardsFragment_to_loyaltyFragment))) },
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.label_loyalty_rewards)) }
    }
}
