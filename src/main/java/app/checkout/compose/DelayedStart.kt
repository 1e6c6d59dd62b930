/*
 * Runs show on host as a two-step coroutine body: the first pass calls it with this instance as
 * the continuation, and a resume ends the run. invoke starts each run on a fresh instance made by
 * create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout.compose

import app.material.PanelState
import app.material.show

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/** Suspends once on [host] when started. */
class DelayedStart(
    val host: PanelState,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedStart(host, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedStart).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (state) {
            0 -> {
                result.throwOnFailure()
                state = 1
                // state is set to 1 before show is called, so a resume from show lands in the
                // second branch. A non-suspending return from show finishes at once with Unit.
                if (host.show(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            1 -> {
                result.throwOnFailure()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
}
