/**
 * Bridge: the renamed pinnable container a focused node pins itself in (androidx.compose.ui.layout.PinnableContainer,
 * read through LocalPinnableContainer; typed as Any, since the node keeps the container itself as its handle).
 * pin() pins the container and keeps the pinned handle; release() releases the handle it keeps.
 */
package pinning

import androidx.compose.ui.layout.PinnableContainer

typealias PinHandle = Any

private val pinnedHandles = java.util.WeakHashMap<Any, PinnableContainer.PinnedHandle>()

fun PinHandle.pin() {
    pinnedHandles[this] = (this as PinnableContainer).pin()
}

fun PinHandle.release() {
    pinnedHandles.remove(this)?.release()
}
