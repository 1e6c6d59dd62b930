/*
 * Runs as a coroutine body that waits out a pointer-event timeout and then resumes the pending
 * pointer awaiter with a PointerEventTimeoutCancellationException. The label field records which
 * delay has finished, so each resumption continues from the right step. Because create builds a
 * fresh instance, every invoke starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bridge

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

/** Suspend body that waits [timeoutMillis] and then fails the pending pointer continuation. */
@Suppress("UNCHECKED_CAST")
public class PointerTimeoutCoroutine(
    private val timeoutMillis: Long,
    private val pointerScope: PointerEventHandlerCoroutine<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    public var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PointerTimeoutCoroutine(timeoutMillis, pointerScope, completion as Continuation<Any?>)

    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PointerTimeoutCoroutine)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The wait is split into timeoutMillis - 1 and a final 1 ms delay.
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                this.label = 1
                // With timeoutMillis 500 this waits 499 ms and then 1 ms. If a delay suspends, the
                // resume re-enters here with label already set to the next step.
                if (DelayHelper.delayCoroutine(timeoutMillis - 1, this) == suspended) return suspended
                this.label = 2
                if (DelayHelper.delayCoroutine(1, this) == suspended) return suspended
            }
            1 -> {
                result.throwOnFailure()
                this.label = 2
                if (DelayHelper.delayCoroutine(1, this) == suspended) return suspended
            }
            2 -> result.throwOnFailure()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // If no awaiter is pending, the null check skips the resume and the timeout has no effect.
        pointerScope.pointerAwaiter?.resumeWith(
            kotlin.Result.failure(PointerEventTimeoutCancellationException(timeoutMillis)),
        )
        return Unit
    }
}
