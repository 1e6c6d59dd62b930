/*
 * Links the start, end, top and bottom of a composable to the same edges of its parent, so the
 * parent bounds it on all four sides.
 */
package app.reorder.details

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainLayoutLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
