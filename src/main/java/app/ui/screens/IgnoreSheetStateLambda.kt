package app.ui.screens

import kotlin.jvm.internal.Lambda

// Rejects every sheet value change.
class IgnoreSheetStateLambda(arity: Int) : Lambda<Boolean>(arity), Function1<P.I2_2, Boolean> {
    /**
     * Returning false for every value means no change of sheet value is accepted.
     */
    override fun invoke(p1: P.I2_2): Boolean {
        return false
    }

    companion object {
        @JvmField
        val instance = IgnoreSheetStateLambda(1)
    }
}
