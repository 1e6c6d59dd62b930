/*
 * Renders the loyalty section for kind 0, or the rewards section for any other kind, using a
 * stored modifier and stored changed flags. It is a Function2 that a composer can call again.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.loyalty.ui.LoyaltySection
import app.loyalty.ui.RewardsSection

class ComposableDispatcher(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets the lowest bit of the stored flags; the changedFlags argument passed in is ignored.
        val updatedFlags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> {
                LoyaltySection(
                    modifier,
                    composer,
                    updatedFlags
                )
            }

            else -> {
                RewardsSection(
                    modifier,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
