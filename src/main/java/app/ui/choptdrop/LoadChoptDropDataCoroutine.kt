/*
 * Passes every UI state emitted by the view model to handleUiState.
 */
package app.ui.choptdrop

import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment

suspend fun ChoptDropFragment.loadChoptDropDataCoroutine() {
    choptDropViewModel.uiState.collect { handleUiState(it) }
}
