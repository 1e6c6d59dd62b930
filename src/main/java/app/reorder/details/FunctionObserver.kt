/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes every changed value to the lambda.
 * Equality and hash code come from the wrapped lambda, so two wrappers around the same lambda
 * count as the same observer, for example when one is removed.
 */
package app.reorder.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val callback: (Any?) -> Unit) : FunctionAdapter, Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }
    override fun equals(obj: Any?): Boolean = obj is Observer<*> && obj is FunctionAdapter &&
            this.callback == obj.getFunctionDelegate()
    override fun hashCode(): Int = this.callback.hashCode()
    override fun onChanged(obj: Any?) { callback(obj) }
}
