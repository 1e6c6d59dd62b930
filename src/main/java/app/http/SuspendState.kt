/*
 * Continuation frame for a suspending call: it holds the values kept across suspension and, on
 * resume, records the result and passes itself back to m.t.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.http

import androidx.lifecycle.Lifecycle as y_2
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContinuationSink
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.m

class SuspendState(completion: Continuation2<Any?>) : ContinuationSink(completion) {

    @JvmField
    var lifecycleOwner: y_2? = null
    @JvmField
    var property: A_2? = null

    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and leaves the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        return m.t(null, this)
    }
}
