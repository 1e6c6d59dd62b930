package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetValue as SheetValue

/**
 * Sheet-state predicate that rejects every value by returning false.
 */
object FalsePredicateAction : Function1<SheetValue, Boolean> {
    override fun invoke(it: SheetValue): Boolean = false
}
