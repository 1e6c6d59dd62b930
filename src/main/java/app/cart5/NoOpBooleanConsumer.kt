/*
 * Supplies a shared one-argument Boolean callback that ignores its value.
 */
package app.cart5

import kotlin.jvm.internal.Lambda

internal class NoOpBooleanConsumer(arity: Int) : Lambda<Unit>(arity), (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op implementation
    }

    companion object {
        val INSTANCE = NoOpBooleanConsumer(1)
    }
}
