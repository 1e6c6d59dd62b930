/**
 * Bridge: the shrunk name of material-ripple's AndroidRippleNode (internal) as a type: its ripple's invalidate
 * callback is `{ invalidateDraw(node) }` (DispatchingLambda kind 10, whose `CheckoutComposables.scheduleRemeasure`
 * is that static under a merged class's name). T/d_2.kt makes the node under the same short name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package T

typealias b_2 = androidx.compose.material.ripple.AndroidRippleNode
