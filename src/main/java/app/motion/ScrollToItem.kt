package app.motion

import U.FloatSliderState
import androidx.compose.runtime.MutableState
import app.navigation.ListItem
import z.ScrollAnimator

/**
 * Seeks to the next-to-last entry at the progress the slider holds now.
 */
internal suspend fun seekToPreviousItem(
    scroller: ScrollAnimator,
    items: MutableState<List<ListItem>>,
    progress: FloatSliderState
) {
    // the entry just below the last one
    val previousItem = items.value[items.value.size - 2]
    scroller.seekTo(progress.floatValue, previousItem)
}
