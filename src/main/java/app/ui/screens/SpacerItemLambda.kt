/*
 * One instance is held in the companion and reused. Invoking it either calls composer.P() or emits
 * Spacers.ColumnSpacer with a modifier built by g_2.d from the current textPadding.
 */
package app.ui.screens

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.AppTheme
import app.layout.Spacers
import U.P
import kotlin.jvm.internal.Lambda

/** Lazy list item holding a spacer as high as the theme's text padding. */
class SpacerItemLambda(arity: Int) : Lambda<Unit>(arity), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        // The mask test matches RewardConfettiItemLambda's: p3 and 0x51 must equal 16, for example
        // p3 = 18, and the composer must be skipping.
        if ((p3 and 0x51) == 16 && composer.skipping) {
            composer.P()
        } else {
            // The padding is read from AppTheme on each composing pass, so a theme change shows up
            // the next time the item composes.
            Spacers.ColumnSpacer(composer, g_2.d(Modifier, AppTheme.getDimens(composer).textPadding))
        }
    }

    companion object {
        @JvmField
        val instance = SpacerItemLambda(3)
    }
}
