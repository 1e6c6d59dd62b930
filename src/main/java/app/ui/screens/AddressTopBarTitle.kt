/*
 * Fills a top bar scope with the home-address header text, using NoOpAction3 as its action, so
 * activating it does nothing. Shared through INSTANCE.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.scopes.TopBarScope
import app.ui.callbacks.ContextUtils
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

internal class AddressTopBarTitle() : Function3<TopBarScope, Composer, Int, Unit> {
    override fun invoke(scope: TopBarScope, composer: Composer, changed: Int) {
        // The three-argument form uses mask 81 and value 16 for its skip test.
        if ((changed and 81) != 16 || !composer.skipping) {
            ContextUtils.title(UiHelpers.string(composer, R.string.header_home_address), NoOpAction3.INSTANCE, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE: AddressTopBarTitle = AddressTopBarTitle()
    }
}
