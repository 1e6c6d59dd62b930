package app.ui.lambdas2

import app.cart5.MenuViewModel2

/**
 * The finishing steps run only after loadSource.hide() returns.
 */
class ProgressDismissCoroutine(
    val loadSource: androidx.compose.material.ModalBottomSheetState,
    val onComplete: () -> Unit,
    val loadingState: MenuViewModel2
) {
    suspend fun run() {
        loadSource.hide()
        onComplete()
        loadingState.isSearchActive.value = false
    }
}
