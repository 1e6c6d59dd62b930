/*
 * Shows a short snackbar about earned points, with a view action, as a coroutine body that
 * suspends while the snackbar is up. invoke starts each run on a fresh instance made by create.
 * invokeSuspend builds both strings, moves to state 1 and calls showSnackbar with itself as the
 * continuation. A resume in state 1 only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout.compose

import android.content.Context

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

import app.loyalty2.CompletedChallengeUIModel

import com.welriro.welriro.android.app.R

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/** Shows the points-earned snackbar. */
class PointsSnackbarTask(
    val snackbarHost: SnackbarHostState,
    val appContext: Context,
    val pointsInfo: CompletedChallengeUIModel,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first pass, 1 once showSnackbar has been called.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PointsSnackbarTask(snackbarHost, appContext, pointsInfo, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PointsSnackbarTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.throwOnFailure()
                val points = pointsInfo.reward.points
                // The reward's point count is passed as the format argument of msg_earned_points.
                val message = appContext.getString(R.string.msg_earned_points, points)
                val view = appContext.getString(R.string.msg_view)
                state = 1
                if (snackbarHost.showSnackbar(message, view, SnackbarDuration.Short, this) === suspended) {
                    return suspended
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The snackbar's result is discarded, so the body ends with Unit whether or not the action
        // was pressed.
        return Unit
    }
}
