package app.ui.callbacks

import androidx.compose.foundation.ScrollState

/**
 * A scroll state: the location screen's coroutines scroll it to an offset (`ContentStyle.scrollTo(state, offset)`),
 * as FetchLocationCoroutine does with the Compose ScrollState. Registration hands one to EditorRowContent unread.
 */
typealias ContentStyle = ScrollState

/** The call form the location coroutines use: scrolls [state] to [value] pixels. */
suspend fun ScrollState.Companion.scrollTo(state: ScrollState, value: Int): Float = state.scrollTo(value)
