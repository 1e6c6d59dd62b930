package app.clip

import android.view.View
import android.view.ViewGroup

/**
 * Yields the view, then the views below it when it is a ViewGroup.
 * @param view root of the view tree to traverse.
 */
internal suspend fun SequenceScope<View>.yieldViewTree(view: View) {
    // The root is always yielded first, even when it is a plain View with no children.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator(ChildIteratorFactory(view)))
    }
}
