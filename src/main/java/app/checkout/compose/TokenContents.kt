package app.checkout.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.cart2.ViewMenuContent
import app.menu.ui.IconResources
import com.welriro.welriro.android.app.R

/*
 * The bodies that the checkout's Java singletons (ColorTokens, ShapeTokens, SpacingTokens, ElevationTokens) hand to
 * their ButtonStyle, under the names they read; each runs the composable of the same content.
 */

/** Runs a composable block from a lowered body, which hands in the composer itself. */
@Suppress("UNCHECKED_CAST")
private fun lowered(composer: Composer, changed: Int, block: @Composable () -> Unit) =
    (block as (Composer, Int) -> Unit).invoke(composer, changed and 1)

/** The checkout list's "Your order" section title. */
object YourOrderLabelItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) { scope.YourOrderLabelItem() }
}

/** The checkout list's "Rewards" section title. */
object RewardsLabelItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) { scope.RewardsLabelItem() }
}

/** A guest's title over the rewards to earn with this order. */
object EarnRewardsTitle : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        lowered(composer, changed) { IconResources.B(stringResource(R.string.guest_rewards_header)) }
}

/** The text over a tier change's confetti: the member's current status. */
object TierChangeConfettiText : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        lowered(composer, changed) { Text(stringResource(R.string.msg_current_tier_status)) }
}

/** The "Continue as guest" label. */
object GuestContinueText : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) { GuestContinueText() }
}

/** The "Join now" button's label. */
class JoinButtonContent private constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) { Text(stringResource(R.string.label_join_now)) }

    companion object {
        @JvmField
        val instance = JoinButtonContent()
    }
}

/** The "View menu" button's label: the cart's ViewMenuContent. */
object ViewMenuLabel : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed) { ViewMenuContent() }
}

/** A close button's icon. */
object CloseIconButton : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        lowered(composer, changed) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
}
