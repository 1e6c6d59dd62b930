/*
 * A no-op zero-argument callback; INSTANCE lets callers share one object.
 */
package app.checkout.compose

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
