package app.payment

import app.location.compose.BottomSheetState

/**
 * Calls refreshMethods, so it behaves exactly like refreshMethodsSuspend.
 */
private suspend fun BottomSheetState.refreshDetailsSuspend() = refreshMethods()
