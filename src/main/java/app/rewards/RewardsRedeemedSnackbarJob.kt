/*
 * Coroutine body that dismisses any current snackbar and shows a short rewards-redeemed message
 * with a close action. Once that message ends, it dismisses whatever snackbar is then current.
 */
package app.rewards

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope

class RewardsRedeemedSnackbarJob(
    val snackbarHostState: SnackbarHostState,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var result: SnackbarResult? = null
        snackbarHostState.currentSnackbarData?.dismiss()
        // showSnackbar suspends until the message is dismissed or its action is tapped, so the
        // checks below run only after that.
        result = snackbarHostState.showSnackbar(
            context.getString(R.string.rewards_redeemed_txt),
            context.getString(
                R.string.close_action_txt
            ),
            SnackbarDuration.Short
        )
        // Both results lead to the same step: a dismissal of the host's current snackbar, if there
        // is one.
        when (result) {
            SnackbarResult.ActionPerformed -> {
                snackbarHostState.currentSnackbarData?.dismiss()
            }
            SnackbarResult.Dismissed -> {
                snackbarHostState.currentSnackbarData?.dismiss()

            }

        }
    }


}
