package app.greetings

import app.ui.callbacks.ContentStyle
import app.scroll.ScrollHelpers

/** Scrolls [pagerState] back by its current offset. */
suspend fun ScrollAnimationLauncher(pagerState: ContentStyle) {
    // Negating the offset scrolls back to it, e.g. an offset of 30 scrolls by -30.
    ScrollHelpers.scrollByOffset(pagerState, 0 - pagerState.layout.computeOffset())
}
