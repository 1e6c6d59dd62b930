/*
 * A single shared instance of arity 0 is exposed as a static field through INSTANCE.
 */
package app.ui.lambdas2

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
class UnitNoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = UnitNoOpAction(0)
    }
}
