/*
 * Lazy-list item content that, on each pass not skipped, reads the current rewards from tierState
 * and builds new function references bound to the view model. It then passes these with the view
 * model's showConfetti, rewardAnimationReady and rewardTierState, plus rewardMeta, to D_2.Y. The
 * captured fields stay fixed, and values are read from them at call time.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.account.AccountViewModel
import app.loyalty.RewardsData
import app.references.OnConfettiAnimationEndRef
import kotlin.jvm.internal.Lambda

/** Lazy list item that shows the reward and confetti animations. */
class RewardConfettiItemLambda(
    val tierState: State<*>,
    val viewModel: AccountViewModel,
    val rewardMeta: State<*>
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        // p3 masked by 0x51 must equal 16 for the skip path. For example, 16 and 18 qualify, while
        // 17 does not.
        if ((p3 and 0x51) == 16 && (composer as Composer).skipping) {
            composer.P()
        } else {
            // tierState's value may be null and is passed on as a RewardsData? without a check.
            val rewards = tierState.value as RewardsData?
            val viewModel = this.viewModel
            val rewardAnimationReady = viewModel.rewardAnimationReady
            // Both references are created anew on every composing pass, so their identity differs
            // between recompositions. Each binds this.viewModel as its receiver.
            val onConfettiAnimationEnd = OnConfettiAnimationEndRef(
                0,
                this.viewModel,
                AccountViewModel::class.java,
                "onConfettiAnimationEnd",
                "onConfettiAnimationEnd()V",
                0,
                1
            )
            val onRewardAnimationEnd = OnRewardAnimationEndRef(
                0,
                this.viewModel,
                AccountViewModel::class.java,
                "onRewardAnimationEnd",
                "onRewardAnimationEnd()V",
                0
            )
            val rewardMeta = this.rewardMeta
            // rewards comes from the captured tierState, while the fourth argument is the view
            // model's own rewardTierState; the two are separate objects.
            kotlin.jvm.internal.D_2.Y(
                viewModel.showConfetti,
                rewardAnimationReady,
                rewards,
                viewModel.rewardTierState,
                rewardMeta,
                onRewardAnimationEnd,
                onConfettiAnimationEnd,
                composer,
                512
            )
        }
    }
}
