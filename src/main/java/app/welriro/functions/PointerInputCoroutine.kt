/*
 * Runs pointer input for a DragNode as a resumable suspend lambda. create stores the
 * PointerInputScope receiver on a fresh instance. invokeSuspend builds one VelocityTracker and
 * passes it, together with the node, to the drag callbacks inside GestureDetectorCoroutine, which
 * Ib.p_2.d then runs. label is 0 on the first run and 1 after resuming; any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.welriro.functions

class PointerInputCoroutine(val node: DragNode, continuation: kotlin.coroutines.Continuation?) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var pointerEvents: Any? = null

    /**
     * Each invocation gets its own instance, so label and pointerEvents are never shared between
     * runs.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        val coroutine = PointerInputCoroutine(node, completion)
        coroutine.pointerEvents = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as androidx.compose.ui.input.pointer.PointerInputScope, completion as kotlin.coroutines.Continuation<*>) as PointerInputCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                if (result is kotlin.Result.Failure) throw result.exception
                val interactionFlow = pointerEvents as androidx.compose.ui.input.pointer.PointerInputScope
                val onSettled = androidx.compose.ui.input.pointer.util.VelocityTracker()
                val owner = node

                // label is set before the call, so a suspended resume enters branch 1 and only
                // checks the result for failure.
                label = 1
                // The same VelocityTracker goes to PointerOrAppBarLambda, ScrollSettle and
                // PointerStart, so samples recorded at drag start are visible when the drag
                // settles.
                if (Ib.p_2.d(GestureDetectorCoroutine(owner, interactionFlow, PointerOrAppBarLambda(0, owner, onSettled), ScrollSettle(0, onSettled, owner), PointerCancel(owner, 0), A5.D0(owner, 2), PointerStart(0, onSettled, owner), null), this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            1 -> {
                if (result is kotlin.Result.Failure) throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
