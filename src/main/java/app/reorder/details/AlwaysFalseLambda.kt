/*
 * Predicate over bottom-sheet states that rejects every state by returning false.
 */
package app.reorder.details

import androidx.compose.material.ModalBottomSheetValue as I2_2

object AlwaysFalseLambda : (I2_2) -> Boolean {
    override fun invoke(p1: I2_2): Boolean = false
}
