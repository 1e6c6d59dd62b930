package app.ui.lambdas2

import com.welriro.welriro.android.app.util.VisibilityList
import com.welriro.welriro.android.app.util.VisibleItem
import kotlinx.coroutines.delay

/**
 * Finishes a visibility change for a hidden item. An item being added is made visible, and an item
 * being removed is deleted; visible items are left untouched.
 */
suspend fun visibilityRemoval(
    item: VisibleItem,
    list: VisibilityList,
    delayMillis: Long = 300L
) {
    if (!item.visible && item.state == VisibleItem.State.ADDING) {
        list.makeVisible(item)
    } else if (!item.visible && item.state == VisibleItem.State.REMOVING) {
        // With the default 300 ms, the item is hidden and kept for that time before deletion. With
        // zero or less, it is deleted at once.
        if (delayMillis > 0) {
            list.makeInvisible(item)
            delay(delayMillis)
        }
        list.dont_touch___delete(item)
    }
}
