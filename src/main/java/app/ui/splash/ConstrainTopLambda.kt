/*
 * Constraint block that links a composable's start and top edges to its parent, so it sits in the
 * top-start corner.
 */
package app.ui.splash

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopLambda: (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.start.linkTo(scope.parent.start)
		scope.top.linkTo(scope.parent.top)
	}

}
