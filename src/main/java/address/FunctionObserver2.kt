package address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer forwarding to a Kotlin function, with equals/hashCode based on that function. */
class FunctionObserver2(private val function: kotlin.jvm.functions.Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers around the same function compare equal, even when they are separate instances.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Kept in step with equals, which compares only the function.
     */
    override fun hashCode(): Int = function.hashCode()
}
