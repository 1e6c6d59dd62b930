package app.ui.callbacks2

import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment

/**
 * Fragment results; [kind] selects what runs for [target]. Written from its call in
 * `ComposeContentLambda2` kind 2: kind 7 is the My Rewards view model's navigation callback, the
 * way back home (`MyRewardsFragment.navigateToGreetings`).
 */
class FragmentResultLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (target as MyRewardsFragment).navigateToGreetings()
            else -> throw IllegalArgumentException("No fragment result of kind $kind")
        }
    }
}
