/*
 * Adapts a LoginResultObserver to a LiveData Observer. Equality and hash delegate to the wrapped
 * function, so two adapters around the same observer compare equal.
 */
package app.login

import androidx.lifecycle.Observer
import app.network3.DataWrapper
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: LoginResultObserver) : Observer<DataWrapper<*>>, FunctionAdapter {
    override fun onChanged(o: DataWrapper<*>) {
        function.invoke(o)
    }

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate() = function
}
