/*
 * Internal suspend wrapper around awaitChange() on the sheet state, callable package-wide.
 */
package app.payment

import androidx.compose.material.ModalBottomSheetState as BottomSheetState

internal suspend fun BottomSheetState.reloadDetailsSuspend() = awaitChange()
