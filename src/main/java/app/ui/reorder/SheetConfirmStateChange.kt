package app.ui.reorder

import androidx.compose.material.ModalBottomSheetValue

/** The order details' sheet takes every state change. */
object SheetConfirmStateChange : (ModalBottomSheetValue) -> Boolean {
    val INSTANCE get() = this

    override fun invoke(value: ModalBottomSheetValue): Boolean = true
}
