/*
 * Pins a composable's start edge to its parent's start and constrains no other edge.
 */
package app.reorder.details

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEdgeLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
    }
}
