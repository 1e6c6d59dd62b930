/** Names `PointsSnackbarTask` (the points-earned snackbar) reads, written from its calls. */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import app.loyalty2.CompletedChallengeUIModel
import kotlin.coroutines.Continuation
import P.b
import rewards.MyRewardUIModel

/** The reward the completed challenge earned. */
val CompletedChallengeUIModel.reward: MyRewardUIModel get() = requireNotNull(rewardUIModel)

/** showSnackbar in lowered form, with the caller's continuation (`P.Q3_2.b`). */
fun SnackbarHostState.showSnackbar(message: String, actionLabel: String?, duration: SnackbarDuration, continuation: Continuation<*>): Any? =
    b(message, actionLabel, duration, continuation)
