/*
 * Predicate over bottom sheet positions that rejects every position. Shared through INSTANCE.
 */
package app.ui.screens

import app.location.compose.BottomSheetPosition

internal class AlwaysFalsePredicate2() : ((BottomSheetPosition) -> kotlin.Boolean) {
    override fun invoke(it: BottomSheetPosition): Boolean {
        return false
    }

    companion object {
        val INSTANCE: AlwaysFalsePredicate2 = AlwaysFalsePredicate2()
    }
}
