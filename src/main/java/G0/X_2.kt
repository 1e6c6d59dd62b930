/** Bridge: the shrunk name of compose-ui's LayoutNodeLayoutDelegate.MeasurePassDelegate (internal), a node's measure pass. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package G0

typealias X_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate
