package app.cart2

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a function (in no file; written from CheckoutContentLambda's
 * `paymentSignal.observe(owner, ObserverAdapter(1, candidatePredicate))`): kind 1 hands on every value, and the
 * function decides what a null is; other kinds only non-null values.
 */
class ObserverAdapter(private val kind: Int, private val onValue: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 1 || value != null) (onValue as (Any?) -> Any?).invoke(value)
    }
}
