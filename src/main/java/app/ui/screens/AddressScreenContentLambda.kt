/*
 * Runs D_2.J again with the view model, reward model, modifier, flag and value-change callback it
 * captured, so that call can be repeated without its caller.
 */
package app.ui.screens

import runtime.ComposeUtils.updateChangedFlags
import L6.RewardUiModel
import P.w2_2
import androidx.compose.runtime.Composer
import U.V_2
import androidx.compose.ui.Modifier as p_2
import kotlin.jvm.internal.D_2
import app.account.AccountViewModel

class AddressScreenContentLambda(
    private val viewModel: AccountViewModel,
    private val rewardUiModel: RewardUiModel,
    private val modifier: p_2,
    private val flag: Boolean,
    private val onValueChange: w2_2,
    private val changed: Int)
        : Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments and refreshed change flags
    override fun invoke(composer: Composer, changedFlags: Int) {
        // As in the other restart lambdas, the changedFlags argument is unused; the stored changed
        // with its lowest bit set is what reaches updateChangedFlags.
        val updatedFlags = updateChangedFlags(changed or 1)
        D_2.J(viewModel, rewardUiModel, modifier, flag, onValueChange, composer, updatedFlags)
    }
}
