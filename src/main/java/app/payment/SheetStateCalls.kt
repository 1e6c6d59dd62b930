/**
 * Bridge: ModalBottomSheetState's show() and hide() under the names the payment-method sheets call them by:
 * awaitChange shows the sheet once its content is switched (PaymentMethodDiscardAction: DISCARD_CHANGES, then
 * reloadDetailsSuspend), refreshMethods hides it (the confirmation dialog's cancel in PaymentMethodSheetLayout).
 */
package app.payment

import androidx.compose.material.ModalBottomSheetState

suspend fun ModalBottomSheetState.awaitChange() = show()

suspend fun ModalBottomSheetState.refreshMethods() = hide()
