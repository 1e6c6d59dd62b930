/*
 * Constraint block that pins a child's start edge to its parent's start with zero margin. Shared
 * through the INSTANCE singleton.
 */
package app.ui.screens

import app.constraints.ConstraintBlockScope
import app.layout.LayoutHelpers

internal class ConstrainStartAnchor() : ((ConstraintBlockScope) -> kotlin.Unit) {
    override fun invoke(scope: ConstraintBlockScope) {
        val start = scope.parent.start
        LayoutHelpers.linkTo(scope.start, start, 0.0f, 6)
    }

    companion object {
        val INSTANCE: ConstrainStartAnchor = ConstrainStartAnchor()
    }
}
