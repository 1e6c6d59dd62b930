package app.ui.compose4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import androidx.compose.foundation.clickable
import app.rewards.TitledColumnComposable
import rewards.ChallengesUiModel

/*
 * The challenge pieces of the first commit's My Rewards version, written from their restart lambdas'
 * calls (`app.rewards.DoubleArgsComposable`, `IntArgsComposable`, `FlagsComposable2`), in no file.
 */

/** A challenge's progress card: [text] with the bar at [ratio] (0 to 1) and [count] steps done; shown while [visible], dimmed unless [enabled]. */
@Composable
fun ChallengeProgressCard(ratio: Double, count: Int, text: String, enabled: Boolean, visible: Boolean) {
    if (!visible) return
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text)
        LinearProgressIndicator(ratio.toFloat().coerceIn(0f, 1f), Modifier.fillMaxWidth(), color = if (enabled) app.dimens.AppColors.accent else app.dimens.AppColors.primary.copy(alpha = 0.4f))
        ChallengeProgress(count, 0)
    }
}

/** [done] of [goal] steps (the goal left out when 0). */
@Composable
fun ChallengeProgress(done: Int, goal: Int) {
    Text(if (goal > 0) "$done/$goal" else "$done")
}

/** The challenges page's footer: what happens when none is running. */
@Composable
fun ChallengesFooter() {
    Text(stringResource(R.string.msg_challenges_empty), Modifier.padding(16.dp))
}

/**
 * A challenge's row on the challenges page (app.rewards.ListItemComposable mode 0; in no file, written from that
 * call): its image and title (the first commit's `TitledColumnComposable`), the days left and the new mark; a
 * tap runs [onClick]. [titleRewards] is the rewards texts' title the row is handed.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChallengeItem(challenge: ChallengesUiModel, titleRewards: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        TitledColumnComposable(challenge.imageUrl, challenge.challenge?.displayName ?: challenge.challenge?.name ?: "")()
        challenge.remainingDate?.let { Text(it) }
        if (challenge.isNew) Text(stringResource(R.string.tag_new))
    }
}
