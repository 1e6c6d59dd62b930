/*
 * Hides the bottom sheet once when the reset flag is set, then clears the flag so later calls do
 * nothing.
 */
package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class PaymentSheetResetCollector(
    private val paymentRepository: ModalBottomSheetState,
    private val resetFlag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (resetFlag.value) {
            paymentRepository.hide()
            resetFlag.value = false
        }
    }
}
