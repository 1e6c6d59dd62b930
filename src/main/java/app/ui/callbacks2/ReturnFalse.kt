/*
 * Returns false for every bottom sheet value, so it rejects any change it checks.
 */
package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetValue

public object ReturnFalse : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue) = false
}
