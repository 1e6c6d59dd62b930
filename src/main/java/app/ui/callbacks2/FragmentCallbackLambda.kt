package app.ui.callbacks2

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment

/**
 * Fragment callbacks; [kind] selects what runs for [target]. Written from its calls in
 * `ComposeContentLambda2`: kind 6, My Rewards' retry after a failed load (as the first commit's retry,
 * `ClickActionLambda` kind 3, the failed state is reset; the view model's refresh key moves on,
 * `RewardsRefreshEffect` reloads); kind 8, the advice login's FAQ and support.
 */
class FragmentCallbackLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> (target as MyRewardsFragment).viewModel.run { resetState(); refreshKey.value++ }
            8 -> (target as AdviceLoginFragment).findNavController().navigate(R.id.action_adviceLoginFragment_to_faqAndSupportFragment)
            else -> throw IllegalArgumentException("No fragment callback of kind $kind")
        }
    }
}
