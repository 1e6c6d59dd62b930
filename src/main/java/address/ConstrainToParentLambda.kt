/*
 * Constraint callback that links the constrained element's top edge to its parent's top, exposed
 * as the shared CONSTRAIN_TO_PARENT instance.
 */
package address

import androidx.constraintlayout.compose.ConstrainScope

class ConstrainToParentLambda : Function1<ConstrainScope, Unit> {

    companion object {
        val CONSTRAIN_TO_PARENT = ConstrainToParentLambda()
    }

    override fun invoke(scope: ConstrainScope) {
        val parentTop = scope.parent.top
        scope.top.linkTo(parentTop)
    }
}
