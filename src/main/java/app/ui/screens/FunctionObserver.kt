/*
 * Wraps a one-argument function as a lifecycle Observer. equals and hashCode defer to that
 * function, so two wrappers of one function are equal.
 */
package app.ui.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
   private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> = this.function
   override fun onChanged(value: Any?) = this.function(value)
   override fun equals(other: Any?) =
      other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
   override fun hashCode() = this.function.hashCode()
}
