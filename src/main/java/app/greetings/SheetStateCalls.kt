package app.greetings

import androidx.compose.material.ModalBottomSheetState

/**
 * The home sheet's moves under the names its coroutines call (RepositoryWaitCoroutine,
 * LocationChangeHandler, LocationSelectedHandler: the sheet opens once a location is chosen;
 * ViewModelClearCoroutine: it closes before the reorder card is dropped).
 */
suspend fun ModalBottomSheetState.awaitReady() = show()

/** Closes the sheet (see [awaitReady]). */
suspend fun ModalBottomSheetState.awaitSync() = hide()
