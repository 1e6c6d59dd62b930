/*
 * Adapts a one-argument function to a LiveData Observer, calling it with every changed value.
 */
package app.checkout.compose

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two wrappers are equal when their functions are equal, which matches hashCode below and lets
     * a fresh wrapper of the same function match this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            function == other.functionDelegate
        }
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
