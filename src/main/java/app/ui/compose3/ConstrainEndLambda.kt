/*
 * Constraint block that anchors only a composable's bottom edge to its parent's bottom.
 */
package app.ui.compose3

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainEndLambda: (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.bottom.linkTo(scope.parent.bottom)
	}

}
