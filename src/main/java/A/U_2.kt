/**
 * Bridge: the shrunk name of foundation's combined-clickable node (CombinedClickableNodeImpl, private to its file; the
 * public CombinedClickableNode is what it implements). J = its onLongClick, K = its onDoubleClick: the library's own
 * lambdas run them, `{ onLongClick?.invoke(); true }` as the long-click semantics action (UiEventDispatcher kind 0) and
 * on a long press (StateCallback kind 0), onDoubleClick on a double tap (ValueCallback kind 0). No public API opens
 * the two private fields, so they are read from the node itself.
 */
package A

import androidx.compose.foundation.CombinedClickableNode

typealias U_2 = CombinedClickableNode

@Suppress("UNCHECKED_CAST")
private fun CombinedClickableNode.click(name: String): (() -> Unit)? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as (() -> Unit)?

val CombinedClickableNode.J: (() -> Unit)? get() = click("onLongClick")

val CombinedClickableNode.K: (() -> Unit)? get() = click("onDoubleClick")
