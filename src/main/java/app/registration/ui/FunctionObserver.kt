/*
 * Adapts a RegistrationResultObserver to a lifecycle Observer by forwarding each onChanged value,
 * with equality and hash code following the wrapped function.
 */
package app.registration.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(function: RegistrationResultObserver) : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit = function

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var equal = false
        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
        // null and other objects are unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }
        return equal
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
