/*
 * Lets a plain one-argument function act as a LiveData Observer, passing each onChanged value
 * straight to it. Equality and hashCode follow the wrapped function, so two wrappers of the same
 * function are equal.
 */
package app.ui.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val adapter = other as? FunctionAdapter
        // A match requires an Observer that is also a FunctionAdapter with an equal delegate; a
        // plain Observer is never equal.
        return other != null && other is Observer<*> && adapter != null &&
            function == adapter.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
}
