package app.ui.lambdas2

import androidx.constraintlayout.compose.ConstrainScope

// Links the element's anchor to an anchor of its parent.
object ConstraintLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val parentAnchor = scope.c.b
        // The margin is zero, so the element sits flush with its parent anchor.
        A1.i_2.e0(scope.d, parentAnchor, 0.0f, 6)
    }
}
