/*
 * Predicate on modal bottom sheet values that returns false for every value; ALWAYS_FALSE is one
 * shared instance for callers.
 */
package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetValue as SheetValue

class AlwaysFalseLambda : (SheetValue) -> Boolean {
    override fun invoke(value: SheetValue): Boolean = false

    companion object {
        @JvmField
        val ALWAYS_FALSE = AlwaysFalseLambda()
    }
}
