package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment

/**
 * A callback whose target depends on kind, written from its one call (UiCallback kind 1, the builder's
 * revertRewardsCallback): kind 1 drops the builder's reward edits not yet applied (its rewards view model's
 * pending list is made again from the applied one).
 */
class CheckoutFragmentCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> MenuBuilderFragment.getSharedViewModel(target as MenuBuilderFragment).loadPending()
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
