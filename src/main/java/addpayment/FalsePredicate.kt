/*
 * Sheet-value predicate that answers false for every ModalBottomSheetValue.
 */
package addpayment

import androidx.compose.material.ModalBottomSheetValue

internal object FalsePredicate : Function1<ModalBottomSheetValue, Boolean> {

    override fun invoke(it: ModalBottomSheetValue): Boolean = false
}
