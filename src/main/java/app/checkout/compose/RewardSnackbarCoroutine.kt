/*
 * Suspending block that shows a short snackbar with the reward-earned message and a view action
 * label; it does not use the CoroutineScope it receives.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class RewardSnackbarCoroutine(
    private val snackbarHost: SnackbarHostState,
    private val context: android.content.Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed or its action is pressed; the
        // returned result is dropped, so nothing here reacts to the action.
        snackbarHost.showSnackbar(
            context.getString(com.welriro.welriro.android.app.R.string.msg_reward_earned),
            context.getString(com.welriro.welriro.android.app.R.string.msg_view),
            SnackbarDuration.Short
        )
    }
}
