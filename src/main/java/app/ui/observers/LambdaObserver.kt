package app.ui.observers

import androidx.lifecycle.Observer

/** An observer that hands each value to [block]. */
class LambdaObserver(private val block: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (block as (Any?) -> Any?).invoke(value)
    }
}
