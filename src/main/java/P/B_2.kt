/**
 * Bridge: the shrunk name of material's AnchoredDraggableState (internal). e = anchors (typed Any: DraggableAnchors is internal too), g = targetValue: the pair its
 * anchoredDrag(targetValue, ...) restarts on, `anchors to targetValue` (UiEventDispatcher kind 7). Named raw by its
 * callers (`state: P.B_2`), so the alias takes any value type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package P

import androidx.compose.material.AnchoredDraggableState

typealias B_2 = AnchoredDraggableState<*>

fun AnchoredDraggableState<*>.e(): Any = anchors

fun AnchoredDraggableState<*>.g(): Any? = targetValue
