/*
 * Suspend lambda that ScrollNode.f0 registers as the ScrollByOffset semantics action. create reads
 * the packed offset out of the n0.d_2 argument into delta on a fresh instance. The first run
 * passes delta and the node's scrollLogic to androidx.compose.foundation.gestures.a_2.a. A resume
 * only checks for failure, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.welriro.functions

class ScrollDragCoroutine(val node: ScrollNode, continuation: kotlin.coroutines.Continuation?) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var delta: Long = 0L

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        val coroutine = ScrollDragCoroutine(node, completion)
        coroutine.delta = (value as n0.d_2).a
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as kotlin.coroutines.Continuation<*>) as ScrollDragCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val flingInfo: Long
        when (label) {
            0 -> {
                if (outcome is kotlin.Result.Failure) throw outcome.exception
                flingInfo = delta
                val n = node.scrollLogic
                // label is set before the call, so a resume after suspension goes to branch 1.
                label = 1
                outcome = androidx.compose.foundation.gestures.a_2.a(n, flingInfo, this)
                if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return outcome
            }
            1 -> {
                if (outcome is kotlin.Result.Failure) throw outcome.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The result of a_2.a, or the resumed value, is returned as it is rather than Unit, so the
        // caller receives it.
        return outcome
    }
}
