package app.ui.payment

import androidx.constraintlayout.compose.ConstrainScope

/** The pay-with-card sheet header's title: at the top, centred between the parent's sides. */
object TitleConstraints : (ConstrainScope) -> Unit {
    val INSTANCE get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
