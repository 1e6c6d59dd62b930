/*
 * A zero-argument function that always returns null, shared through the arity-0 instance.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class NullFunction0(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = null
    companion object {
        @JvmField
        val instance = NullFunction0(0)
    }
}
