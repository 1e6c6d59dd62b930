package app.motion

import app.navigation.ListItem
import z.AnimationRunner
import z.ScrollAction
import z.ScrollAnimator

/**
 * Settles scrolling after a gesture, depending on how much overlap remains.
 */
internal suspend fun SnapToItem(
    scrollOverlapPx: Float,
    scrollState: ScrollAnimator,
    item: ListItem
) {
    // Positive overlap seeks toward the current target, while zero starts an exclusive
    // ScrollAction. Negative values do nothing.
    if (scrollOverlapPx > 0f) {
        scrollState.seekTo(scrollOverlapPx, scrollState.targetItem.value)
    }
    if (scrollOverlapPx == 0f) {
        val behaviour = scrollState.animationBehaviour

        if (behaviour != null) {
            val restoringPosition = scrollState.currentItem.value
            // Skipped only when both the current and target items already equal the item.
            if (restoringPosition != item || scrollState.targetItem.value != item) {
                AnimationRunner.runExclusive(scrollState.mutex, ScrollAction(scrollState, item, behaviour, null))
            }
        }
    }
}
