/*
 * Replays three stored arguments into one of six composables chosen by kind. Kind 0 goes to
 * CheckoutSummaryWithAction, 1 to OrderTypeHeader, 2 to RewardItem, 3 to TextInputField and 4 to
 * D_2.X. Any other value goes to DetailsScreen. Each field is cast to the parameter type of the
 * chosen target, so a value of the wrong type throws ClassCastException.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.CheckoutViewModel
import app.loyalty2.CheckoutDTO
import app.location.CheckoutSummaryWithAction
import app.location.details.DetailsScreen
import rewards.MyRewardUIModel
import app.rewards.ui.RewardItem
import app.rewards2.RewardsViewModel
import app.ui.components.TextInputField
import app.ui.controls.ActionController
import app.ui.widgets.OrderTypeHeader
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.jvm.internal.D_2

class RouterComposableLambda(val primary: Any, val secondary: Any, val tertiary: Any, val changedFlags: Int, val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun `invoke`(composer: Composer, composer2: Int) {
        // The flags are computed once, before the branch, so every target gets the same value:
        // changedFlags with bit 0 set, for example 2 becomes 3. The incoming composer2 argument is
        // ignored.
        val value = updateChangedFlags(this.changedFlags or 1)
        when (this.kind) {
            0 -> {
                // The slots are the summary data, the view model, and a String callback.
                CheckoutSummaryWithAction(
                    this.primary as CheckoutDTO?,
                    this.secondary as CheckoutViewModel?,
                    this.tertiary as ((String) -> Unit)?,
                    composer,
                    value
                )
            }

            1 -> {
                // The slots are the order type, the current location info, and a no-argument
                // callback.
                OrderTypeHeader(
                    this.primary as OrderType?,
                    this.secondary as CurrentLocationInfo?,
                    this.tertiary as (() -> Unit)?,
                    composer,
                    value
                )
            }

            2 -> {
                // Here the view model comes first and the reward model second. The Modifier is
                // last.
                RewardItem(
                    this.primary as RewardsViewModel?,
                    this.secondary as MyRewardUIModel?,
                    this.tertiary as Modifier?,
                    composer,
                    value
                )
            }

            3 -> {
                // The slots are the text, the controller, and the String change callback.
                TextInputField(
                    this.primary as String?,
                    this.secondary as ActionController?,
                    this.tertiary as ((String) -> Unit)?,
                    composer,
                    value
                )
            }

            4 -> {
                // Two State values and a no-argument callback are passed on unchanged.
                D_2.X(
                    this.primary as State<*>?,
                    this.secondary as State<*>?,
                    this.tertiary as (() -> Unit)?,
                    composer,
                    value
                )
            }

            else -> {
                // This is the fallback for every kind outside 0 to 4. Context comes from secondary
                // and ServiceType from tertiary.
                DetailsScreen(
                    this.primary as GeoLocationCoordinates?,
                    this.secondary as Context?,
                    this.tertiary as ServiceType?,
                    composer,
                    value
                )
            }
        }
    }
}
