/*
 * Lifecycle Observer that forwards each value to a wrapped lambda, with equality and hash code
 * following that lambda.
 */
package app.ui.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(
    val function: (Any?) -> Unit
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that also exposes a function delegate is equal when that delegate
            // matches.
            function == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = function.hashCode()
}
