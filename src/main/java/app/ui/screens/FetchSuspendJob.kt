/*
 * A coroutine body with one suspension point. On its first step it calls viewModel.c(this) and
 * returns the suspension marker if that call suspends. On resumption it only rethrows a failed
 * result and then finishes with Unit. Each invoke runs a fresh copy that create binds to the given
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Runs the sheet state's suspending call once. */
class FetchSuspendJob(
    val viewModel: androidx.compose.material.ModalBottomSheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means the body has not started and 1 means the call to c has been made. Any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FetchSuspendJob(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FetchSuspendJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            // label is set before calling c, so a later resume takes the state-1 branch instead of
            // calling c again.
            this.label = 1
            if (viewModel.c(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
