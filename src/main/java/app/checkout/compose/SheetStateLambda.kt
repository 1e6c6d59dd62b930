/*
 * Accepts every requested sheet value change by returning true.
 */
package app.checkout.compose

import androidx.compose.material.ModalBottomSheetValue as SheetValue

object SheetStateLambda : Function1<SheetValue, Boolean> {
    override fun invoke(value: SheetValue): Boolean = true
}
