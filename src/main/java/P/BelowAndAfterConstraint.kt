package P

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The app's own constraint block (unnamed/AccountContentLambda body 2's sign-in link):
 * below [above], beside [before] (after its end). [kind] is the branch of the merged class these calls take.
 */
class BelowAndAfterConstraint(private val kind: Int, private val above: ConstrainedLayoutReference, private val before: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        scope.start.linkTo(before.end)
    }
}
