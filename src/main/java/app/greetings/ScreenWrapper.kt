/*
 * Repeats a playCelebrationAnimation call for the captured DataStore each time it is invoked with
 * a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.greetings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.menu.ui.ComposeHelpers

/** Restart lambda that recomposes [ComposeHelpers.playCelebrationAnimation]. */
class ScreenWrapper(
    private val model: DataStore<Preferences>,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The flag word comes from changedBits with bit 0 set; p2 is not consulted.
        val c = updateChangedFlags(changedBits or 1)
        ComposeHelpers.playCelebrationAnimation(model, p1, c)
    }
}
