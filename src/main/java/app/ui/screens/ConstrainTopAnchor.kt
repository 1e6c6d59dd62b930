/*
 * Constraint block that pins a child to its parent's top-start corner, linking the start and top
 * edges with zero margin. Horizontal links go through LayoutHelpers and vertical links through
 * AppUiHelpers.
 */
package app.ui.screens

import app.constraints.ChainAnchor
import app.constraints.ConstraintBlockScope
import app.hex.AppUiHelpers
import app.layout.LayoutHelpers

internal class ConstrainTopAnchor() : ((ConstraintBlockScope) -> kotlin.Unit) {
    override fun invoke(scope: ConstraintBlockScope) {
        val parent: ChainAnchor = scope.parent
        val start = parent.start
        LayoutHelpers.linkTo(scope.start, start, 0.0f, 6)
        val top = parent.top
        AppUiHelpers.linkTo(scope.top, top, 0.0f, 6)
    }

    companion object {
        val INSTANCE: ConstrainTopAnchor = ConstrainTopAnchor()
    }
}
