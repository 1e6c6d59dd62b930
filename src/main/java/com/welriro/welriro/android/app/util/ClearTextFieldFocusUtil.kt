/*
 * Clears a field's focus when the soft keyboard closes, judging keyboard visibility from the
 * window's visible frame. The modifier tracks focus itself and watches the keyboard only while
 * focused. It clears focus only after the keyboard has been seen open since focus was gained, so a
 * field focused before the keyboard shows keeps its focus.
 */
package com.welriro.welriro.android.app.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

/**
 * Automatically clears focus when the IME (keyboard) is dismissed.
 */
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    var isFocused = remember { mutableStateOf(false) }
    var keyboardAppearedSinceLastFocused = remember { mutableStateOf(false) }

    if (isFocused.value) {
        val imeIsVisible = rememberIsKeyboardOpen()
        val focusManager = LocalFocusManager.current

        // Keyed on visibility, so this reruns on each open or close; a close with no open since
        // focus leaves focus alone.
        LaunchedEffect(imeIsVisible.value) {
            if (imeIsVisible.value) {
                keyboardAppearedSinceLastFocused.value = true
            } else if (keyboardAppearedSinceLastFocused.value) {
                focusManager.clearFocus()
            }
        }
    }

    onFocusChanged {
        if (isFocused.value != it.isFocused) {
            isFocused.value = it.isFocused
            if (isFocused.value) {
                // Each new focus resets the flag, so a keyboard opening from an earlier focus
                // cannot clear this one.
                keyboardAppearedSinceLastFocused.value = false
            }
        }
    }
}

fun View.isKeyboardOpen(): Boolean {
    val r = Rect()
    getWindowVisibleDisplayFrame(r)
    val screenHeight = rootView.height

    // r.bottom is the position above soft keypad or device button.
    // If keypad is shown, the r.bottom is smaller than that before.
    val keypadHeight = screenHeight - r.bottom

    // Open means the covered strip is more than 15% of root height, e.g. root 2000 px with bottom
    // at 1200 gives 800 > 300.
    return keypadHeight > screenHeight * 0.15
}

@Composable
fun rememberIsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current

    return produceState(initialValue = view.isKeyboardOpen()) {
        val viewTreeObserver = view.viewTreeObserver
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            // Recomputed on each global layout; the listener is removed when the state leaves
            // composition.
            value = view.isKeyboardOpen()
        }

        viewTreeObserver.addOnGlobalLayoutListener(observer)

        awaitDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(observer)
        }
    }
}
