package app.ui.payment

import androidx.constraintlayout.compose.ConstrainScope

/** The pay-with-card sheet header's close icon: at the top, at the parent's end. */
object CloseIconConstraints : (ConstrainScope) -> Unit {
    val INSTANCE get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
