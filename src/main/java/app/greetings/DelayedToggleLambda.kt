package app.greetings

import app.home2.HomeViewModel
import androidx.compose.runtime.MutableState
import app.util4.UiHelpers

/**
 * Waits 2 s (1.5 s when [fastDelay] is false), then flips [loadingFlag],
 * hides the skeleton and runs [onDone].
 */
suspend fun DelayedToggleLambda(
    fastDelay: Boolean,
    uiState: HomeViewModel,
    onDone: () -> Unit,
    loadingFlag: MutableState<Boolean>
) {
    val delayMs = if (fastDelay) 2000L else 1500L
    UiHelpers.delayCoroutine(delayMs)
    // Toggles rather than sets, so a second run flips the flag back.
    loadingFlag.value = !loadingFlag.value
    uiState.showSkeleton.value = false
    // onDone runs last, after both state updates are visible.
    onDone()
}
