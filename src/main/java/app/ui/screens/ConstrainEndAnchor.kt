/*
 * Constraint block that links a child's end edge to its parent's end with zero margin. Shared as
 * INSTANCE.
 */
package app.ui.screens

import app.constraints.ConstraintBlockScope
import app.layout.LayoutHelpers

internal class ConstrainEndAnchor() : ((ConstraintBlockScope) -> kotlin.Unit) {
    override fun invoke(scope: ConstraintBlockScope) {
        val end = scope.parent.end
        LayoutHelpers.linkTo(scope.end, end, 0.0f, 6)
    }

    companion object {
        val INSTANCE: ConstrainEndAnchor = ConstrainEndAnchor()
    }
}
