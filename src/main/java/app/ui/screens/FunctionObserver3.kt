/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each changed value to it and
 * exposing it as the function delegate.
 */
package app.ui.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

data class FunctionObserver3(private val callback: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        // Equal to any Observer that is also a FunctionAdapter whose delegate equals callback,
        // even an instance of another class, which matches hashCode's use of callback.
        if (other is Observer<*> && other is FunctionAdapter) {
            val delegate: Function<*> = other.getFunctionDelegate()
            result = callback == delegate
        } else {
            result = false
        }
        return result
    }

    /**
     * Observers wrapping an equal function share the same hash code.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
