@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow.ext

import androidx.compose.ui.node.invalidateDraw
import androidx.compose.material.ripple.AndroidRippleNode

/** The ripple node's redraw as DispatchingLambda kind 10 calls it (the ripple's invalidate callback). */
object CheckoutComposables {
    fun scheduleRemeasure(node: AndroidRippleNode) = node.invalidateDraw()
}
