package R6

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The app's own constraint block (written from unnamed/AccountContentLambda body 2,
 * where each part of the signed-out account screen follows the one before): the constrained part sits
 * below [ref], at the parent's start. [kind] is the branch of the merged class these calls take.
 */
class BelowReferenceConstraint(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(ref.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
