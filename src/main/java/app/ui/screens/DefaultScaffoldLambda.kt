/*
 * A stateless composable lambda that is reused through one shared instance. Invoking it calls
 * composer.P() when the mask test passes and the composer is skipping; otherwise it calls
 * MenuItem.DefaultScaffold with mask 0.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.common.MenuItem
import kotlin.jvm.internal.Lambda

class DefaultScaffoldLambda(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // p2 and 0xb must equal 2. For example, p2 = 2 or 6 qualifies, but 3 does not.
        if ((p2 and 0xb) == 2 && (composer as Composer).skipping) {
            composer.P()
        } else {
            MenuItem.DefaultScaffold(composer, 0)
        }
    }

    companion object {
        @JvmField
        val instance = DefaultScaffoldLambda(2)
    }
}
