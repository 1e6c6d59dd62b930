package app.ui.choptdrop

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Clears focus on press, before the tap completes; suspends until pointer input is cancelled.
 */
suspend fun PointerInputScope.tapGesturesCoroutine(focusManager: FocusManager) {
    // Clear focus when the screen is pressed
    detectTapGestures(onPress = { focusManager.clearFocus() })
}
