/*
 * Keeps one shared instance, exposed to Java through JvmField, of a ModalBottomSheetValue
 * predicate whose result ignores its argument.
 */
package app.ui.screens

import kotlin.jvm.internal.Lambda

// Rejects every sheet value change.
class IgnoreSheetStateLambda(arity: Int) : Lambda<Boolean>(arity), Function1<androidx.compose.material.ModalBottomSheetValue, Boolean> {
    override fun invoke(p1: androidx.compose.material.ModalBottomSheetValue): Boolean {
        return false
    }

    companion object {
        @JvmField
        val instance = IgnoreSheetStateLambda(1)
    }
}
