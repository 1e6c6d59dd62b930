/*
 * File-private suspend extension on the sheet state that just returns refreshMethods().
 */
package app.payment

import androidx.compose.material.ModalBottomSheetState as BottomSheetState

private suspend fun BottomSheetState.refreshMethodsSuspend() = refreshMethods()
