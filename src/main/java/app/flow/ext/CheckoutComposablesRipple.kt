@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow.ext

import androidx.compose.ui.node.invalidateDraw

/** The ripple node's redraw as DispatchingLambda kind 10 calls it (the ripple's invalidate callback). */
object CheckoutComposables {
    fun scheduleRemeasure(node: T.b_2) = node.invalidateDraw()
}
