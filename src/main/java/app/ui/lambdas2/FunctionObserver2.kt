/*
 * Adapts a one-argument function to a LiveData Observer, passing each new value straight to it and
 * exposing it as the FunctionAdapter delegate. Both type branches of every method run the same
 * code, so type does not change behaviour.
 */
package app.ui.lambdas2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

// Observer that forwards every change to a wrapped function.
class FunctionObserver2(
    function: Lambda<*>,
    @JvmField val type: Int,
) : Observer<Any?>, FunctionAdapter {
    /**
     * The cast runs at construction, so a lambda that is not a Function1 fails with
     * ClassCastException there rather than on the first change.
     */
    @JvmField
    val function: Function1<Any?, Any?> = function as Function1<Any?, Any?>

    override fun getFunctionDelegate(): Function<*> {
        when (type) {
            0 -> return function
            else -> return function
        }
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter with an equal
     * delegate; a plain Observer is never equal. hashCode uses the same function, keeping the two
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        when (type) {
            0 -> {
                val isObserver = other is Observer<*>
                var result = false
                if (isObserver && other is FunctionAdapter) {
                    val delegate = other.getFunctionDelegate()
                    result = function == delegate
                }
                return result
            }
            else -> {
                val isObserver = other is Observer<*>
                var result = false
                if (isObserver && other is FunctionAdapter) {
                    val delegate = other.getFunctionDelegate()
                    result = function == delegate
                }
                return result
            }
        }
    }

    override fun hashCode(): Int {
        when (type) {
            0 -> return function.hashCode()
            else -> return function.hashCode()
        }
    }

    /**
     * Each value, null included, is passed unchanged to the wrapped function, and its result is
     * dropped.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                function.invoke(value)
                return
            }
            else -> {
                function.invoke(value)
                return
            }
        }
    }
}
