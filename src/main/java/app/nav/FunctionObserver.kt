/*
 * Adapts a Kotlin function to a LiveData Observer, with equality and hash code taken from the
 * wrapped function, so two adapters around the same function count as one observer.
 */
package app.nav

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function
}
