/*
 * Renders one of two Compose pieces chosen by mode, reusing the untyped item, data and handler
 * fields for different purposes in each mode. Mode 0 draws a challenge row: it casts the fields to
 * a challenge, a dynamic text and a view model, and gives ChallengeItem a dispatch action built
 * from the view model and the challenge. Any other mode treats the invoke argument as SnackbarData
 * and builds a themed Snackbar. In that mode, item is the action callback, data is the action
 * padding and handler is the message padding.
 */
package app.rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dynamictext.RewardDynamicText
import app.rewards2.RewardsViewModel
import app.snackbar.SnackbarActionComposable
import app.ui.compose4.ChallengeItem
import app.ui.lambdas2.DispatchAction0
import app.ui.lambdas2.SnackbarMessageComposable
import rewards.ChallengesUiModel

class ListItemComposable(private val item: Any, private val data: Any, private val handler: Any, private val mode: Int) {
    @Composable
operator fun invoke(scope: Any) {
    when (mode) {
    // Challenge row inside a lazy list item.
    0 -> {
        Column(modifier = Modifier.padding(bottom = AppTheme.dimens.itemSpacing)) {
            // Each cast throws ClassCastException if the caller supplied other types;
            // ListOrNavigateLambda mode 0 passes its fragment and arguments fields in as data and
            // handler here.
            val titleRewards = (data as RewardDynamicText).titleRewards
            val viewModel = handler as RewardsViewModel
            val challenge = item as ChallengesUiModel
            ChallengeItem(challenge, titleRewards, DispatchAction0(1, viewModel, challenge))
        }
    }
    // Snackbar for the given snackbar data.
    else -> {
        val snackbarData = scope as SnackbarData
        val modifier = Modifier.defaultMinSize(minHeight = AppTheme.dimens.snackbarMinHeight)
        val actionLabel = snackbarData.actionLabel
        @Suppress("UNCHECKED_CAST")
        val onAction = item as () -> Unit
        val actionPadding = data as PaddingValues
        // When the snackbar has no action label, the action slot stays null and only the message
        // is shown.
        val action: (@Composable () -> Unit)? = if (actionLabel == null) {
            null
        } else {
            { SnackbarActionComposable(onAction, actionPadding, actionLabel).invoke() }
        }
        val contentPadding = handler as PaddingValues
        Snackbar(
            modifier = modifier,
            action = action,
            shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            backgroundColor = AppColors.snackbarBackground,
            contentColor = AppColors.snackbarContent,
            elevation = 0.dp,
            content = { SnackbarMessageComposable(1, snackbarData, contentPadding).invoke() }
        )
    }
}
}
}
