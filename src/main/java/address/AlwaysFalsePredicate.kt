/*
 * A predicate that returns false for every ModalBottomSheetValue it is given.
 */
package address

import androidx.compose.material.ModalBottomSheetValue as I2_2

private object AlwaysFalsePredicate : Function1<I2_2, Boolean> {
    override fun invoke(it: I2_2): Boolean = false
}
