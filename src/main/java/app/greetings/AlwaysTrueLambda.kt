/*
 * A sheet-state predicate that accepts every ModalBottomSheetValue by returning true.
 */
package app.greetings

import androidx.compose.material.ModalBottomSheetValue as SheetValue

internal object AlwaysTrueLambda : Function1<SheetValue, Boolean> {
    override operator fun invoke(it: SheetValue): Boolean {
        return true
    }
}
