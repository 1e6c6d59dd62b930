/*
 * Supplies a predicate over bottom sheet states that accepts every state, shared through one
 * static instance.
 */
package app.rewards

import androidx.compose.material.ModalBottomSheetValue as I2_2

class AlwaysTrueSnackbarPredicate : (I2_2) -> Boolean {
    override fun invoke(value: I2_2): Boolean {
        return true
    }

    companion object {
        @JvmField
        val ALWAYS_TRUE = AlwaysTrueSnackbarPredicate()
    }
}
