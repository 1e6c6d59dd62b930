package app.payment

import app.location.compose.BottomSheetState

/**
 * Internal: PaymentMethodDiscardAction launches it after switching to the discard changes sheet.
 */
internal suspend fun BottomSheetState.reloadDetailsSuspend() = awaitChange()
