package app.reorder

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** The order-details sheet closed once its choice is made (app.greetings.PageChangeAction kind 1, which then reloads the order). */
@OptIn(ExperimentalMaterialApi::class)
suspend fun updateOrderSheet(sheetState: ModalBottomSheetState) = sheetState.hide()
