package address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and is equal to any adapter wrapping the same function.
class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    /**
     * Compares only the wrapped function, matching hashCode, so two adapters over one function
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
