/*
 * One callback class whose mode selects the behaviour: 0 treats the argument as a ConstrainScope,
 * and any other value treats it as a semantics receiver whose content description it sets. An
 * argument of the wrong kind for the mode fails the cast with ClassCastException.
 */
package address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.semantics.contentDescription

class ConstraintLambda(private val mode: Int) : Function1<Any?, Unit> {

    companion object {
        val CONSTRAIN_ALL_SIDES = ConstraintLambda(0)
        val CLEAR_SEMANTICS = ConstraintLambda(1)
    }

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val scope = arg as ConstrainScope
                val parent = scope.parent
                // Linking both pairs of opposite edges to the parent centers the element inside
                // it, horizontally and vertically.
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
            }
            else -> {
                (arg as SemanticsPropertyReceiver).contentDescription = ""
            }
        }
    }
}
