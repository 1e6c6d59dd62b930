/*
 * Adapts a one-argument function to a lifecycle Observer: each change is passed to the wrapped
 * function, and its result is dropped. Equality and hash code follow the wrapped function, so two
 * adapters with the same delegate compare equal, as does any Observer that is a FunctionAdapter
 * with that delegate. Every kind behaves the same.
 */
package app.ui.callbacks2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

class FunctionObserverAdapter(
    function: Lambda<*>,
    @JvmField val kind: Int,
) : Observer<Any?>, FunctionAdapter {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val function: Function1<Any?, Any?> = function as Function1<Any?, Any?>

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function
        else -> function
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        else -> function.hashCode()
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
