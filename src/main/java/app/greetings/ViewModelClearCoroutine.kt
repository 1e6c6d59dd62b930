/*
 * Calls repository.awaitSync(), and only after it returns clears the view model's reorder card.
 */
package app.greetings

import app.home2.HomeViewModel
import androidx.compose.material.ModalBottomSheetState as BottomSheetState

suspend fun ViewModelClearCoroutine(
  repository: BottomSheetState,
  viewModel: HomeViewModel
) {
  repository.awaitSync()
  viewModel.reorderCard = null
}
