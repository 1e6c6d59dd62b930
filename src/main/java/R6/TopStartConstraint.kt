package R6

import androidx.constraintlayout.compose.ConstrainScope

/** The app's own constraint block: [h] places the signed-out account screen's title at the parent's top start. */
object TopStartConstraint {
    @JvmField val h: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
