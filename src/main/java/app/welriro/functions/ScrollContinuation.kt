/*
 * Holds the suspended state of ScrollLogic.fling. On resume it saves the result, sets the sign bit
 * of labelBits to mark the resume, and calls fling again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.welriro.functions

/**
 * Continuation state of [ScrollLogic.fling].
 */
class ScrollContinuation(val owner: ScrollLogic, completion: kotlin.coroutines.Continuation?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    var savedRef: kotlin.jvm.internal.Ref.FloatRef? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return owner.fling(0L, this)
    }
}
