/*
 * Coroutine body that replaces any visible snackbar with an added-to-rewards message that carries
 * a view action. When that action is tapped, the pager scrolls to page 0.
 */
package app.rewards

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import com.welriro.welriro.android.app.R
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class RewardsAddedSnackbarJob(
    val rewards: SnackbarHostState,
    val context: Context,
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dismissing first lets the new message show at once, since showSnackbar waits while
        // another snackbar is showing.
        rewards.currentSnackbarData?.dismiss()

        val result = rewards.showSnackbar(
            context.getString(R.string.added_to_my_rewards_txt),
            context.getString(
                R.string.view_rewards_txt
            ),
            SnackbarDuration.Short
        )
        if (result == SnackbarResult.ActionPerformed) {
            pagerState.scrollToPage(0)
        }
    }

}
