/*
 * Calls the sheet state's awaitReady and returns once it completes.
 */
package app.greetings

import androidx.compose.material.ModalBottomSheetState as BottomSheetState

suspend fun RepositoryWaitCoroutine(repository: BottomSheetState) {
  repository.awaitReady()
}
