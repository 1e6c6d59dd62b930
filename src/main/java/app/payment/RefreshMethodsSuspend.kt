package app.payment

import app.location.compose.BottomSheetState

/**
 * Returns refreshMethods' result; refreshDetailsSuspend makes the identical call.
 */
private suspend fun BottomSheetState.refreshMethodsSuspend() = refreshMethods()
