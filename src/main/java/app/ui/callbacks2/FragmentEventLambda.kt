package app.ui.callbacks2

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.ui.webview.WebViewFragment

/**
 * Fragment events; [kind] selects what runs for [target]. Written from its calls in
 * `ComposeContentLambda2`: kind 8, My Rewards' dialog closed (a refused claim's message); kind 11,
 * the advice login's "learn more" page.
 */
class FragmentEventLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as MyRewardsFragment).viewModel.closeOverlays()
            11 -> (target as AdviceLoginFragment).findNavController().navigate(
                R.id.webview_fragment, bundleOf(WebViewFragment.ENUM_WEBVIEW_FRAGMENT to WebViewFragment.ENUM_LEARN_MORE)
            )
            else -> throw IllegalArgumentException("No fragment event of kind $kind")
        }
    }
}
