package app.ui.lambdas2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.Dp

/** The item header's semantics, as RewardScreenLambda kind 0 merges it first: the header is a heading. */
class HeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    companion object {
        @JvmField
        val INSTANCE = HeaderSemanticsLambda()
    }
}

/** A width in dp less a theme spacing, as the lowered header counts them (the screen's width less its margins). */
operator fun Int.minus(other: Dp): Float = this - other.value

operator fun Float.minus(other: Dp): Float = this - other.value
