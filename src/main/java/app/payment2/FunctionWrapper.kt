/*
 * Presents an OnCreateIntentFunction as a FunctionAdapter, so two wrappers around equal functions
 * compare equal and hash alike.
 */
package app.payment2

import kotlin.jvm.internal.FunctionAdapter

// Equality and hash code follow the wrapped function
class FunctionWrapper(private val wrapped: OnCreateIntentFunction) : FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = wrapped

    override fun equals(other: Any?): Boolean {
        return other is FunctionWrapper && (other is FunctionAdapter) &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = wrapped.hashCode()
}
