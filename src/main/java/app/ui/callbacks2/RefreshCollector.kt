/*
 * Hides the given bottom sheet and suspends until the hide finishes.
 */
package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetState

class RefreshCollector(private val repository: ModalBottomSheetState) {
    suspend operator fun invoke() {
        repository.hide()
    }
}
