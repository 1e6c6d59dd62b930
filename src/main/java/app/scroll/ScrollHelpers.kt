package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

/** In no file; written from the call in app/greetings/ScrollAnimationLauncher. */
object ScrollHelpers {
    /** Scrolls [state] by [offset] pixels (negative: back). */
    suspend fun scrollByOffset(state: ScrollState, offset: Int): Float = state.scrollBy(offset.toFloat())
}
