package app.ui.lambdas2

import androidx.constraintlayout.compose.ConstrainScope
import h1.b
import h1.c
import h1.d

// Links the element's anchor to an anchor of its parent.
object ConstraintLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val parentAnchor = scope.c.b
        // The margin is zero, so the element sits flush with its parent anchor.
        A1.i_2.e0(scope.d, parentAnchor, 0.0f, 6)
    }
}
