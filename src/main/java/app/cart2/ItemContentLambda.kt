package app.cart2

import app.compose2.ComposeUtils
import app.ui.callbacks2.ClickCallback
import app.ui.lambdas2.ClickLambda

class ItemContentLambda(private val enabled: Boolean?, private val label: String, private val onClick: ClickCallback, private val colors: U.p1_2<*>) : Function3<F.d_2, U.o_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: F.d_2, composer: U.o_2, changed: Int) {
        // changed is masked with 0x51. Values 16 and 48 both give 16, and then A() decides whether
        // P() runs instead of the row.
        if ((changed and 0x51) == 16 && (composer as U.s_2).A()) {
            composer.P()
        } else {
            // colors.value must be a Boolean. The row receives its negation.
            val inverted = !(colors.value as Boolean)
            val composerImpl = composer as U.s_2
            composerImpl.V(312348448)
            val onClick = this.onClick
            val clickChanged = composerImpl.h(onClick)
            var remembered = composerImpl.K()
            // Remembers the click action while onClick stays the same
            if (clickChanged || remembered === U.n_2.a) {
                // Storing a fresh ClickLambda only on change keeps the same action object across
                // calls while onClick is unchanged.
                remembered = ClickLambda(1, onClick)
                composerImpl.f0(remembered)
            }
            val action = remembered as Function0<Any?>
            composerImpl.s(false)
            ComposeUtils.LocationRow(enabled, label, inverted, action, composerImpl, 0)
        }
    }
}
