package app.payment

import app.location.compose.BottomSheetState

/**
 * Calls awaitChange, so it behaves exactly like observeStateSuspend.
 */
private suspend fun BottomSheetState.observeLoadingSuspend() = awaitChange()
