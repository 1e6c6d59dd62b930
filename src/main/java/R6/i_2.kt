package R6

import androidx.constraintlayout.compose.ConstrainScope

/** The app's own constraint block under its shrunk name: [h] places the signed-out account screen's title at the parent's top start. */
object i_2 {
    @JvmField val h: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
