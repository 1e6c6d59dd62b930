package app.payment

import app.location.compose.BottomSheetState

/**
 * Returns awaitChange's result on the receiving sheet state unchanged.
 */
private suspend fun BottomSheetState.observeStateSuspend() = awaitChange()
