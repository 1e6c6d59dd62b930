/*
 * Invoking this reference casts its receiver to AccountViewModel and changes that view model's
 * flags directly.
 */
package app.ui.screens

import app.account.AccountViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to AccountViewModel.onRewardAnimationEnd: shows the confetti once the reward animation is done. */
class OnRewardAnimationEndRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val viewModel = this.receiver as AccountViewModel
        // The branch fires only while rewardAnimationHandled is false and rewardAnimationReady
        // holds true. Setting the handled flag makes later calls do nothing until something clears
        // it.
        if (!viewModel.rewardAnimationHandled && viewModel.rewardAnimationReady.value as Boolean) {
            viewModel.rewardAnimationHandled = true
            viewModel.showConfetti.value = true
        }
    }
}
