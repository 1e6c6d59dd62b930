/*
 * Creates a new StateHolder on each call; INSTANCE is a shared zero-argument factory.
 */
package app.checkout.support

import kotlin.jvm.internal.Lambda

class StateHolderFactory(arity: Int) : Lambda<Any?>(arity), kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        return StateHolder()
    }

    companion object {
        @JvmField
        val INSTANCE = StateHolderFactory(0)
    }
}
