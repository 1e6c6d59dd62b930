/*
 * Constraint block that links a composable's top and bottom to its parent, which centres it
 * vertically at the default bias.
 */
package app.ui.compose3

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEdgesLambda: (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(scope.parent.top)
		scope.bottom.linkTo(scope.parent.bottom)
	}

}
