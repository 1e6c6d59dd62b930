/*
 * Collects the rewards error messages and shows each one on the fragment as a snackbar through
 * LoyaltyErrorCollector.
 */
package app.ui.callbacks2

import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment

class LoyaltyObserverCollector(private val fragment: LoyaltyFragment) {

    suspend operator fun invoke() {
        fragment.rewardsViewModel.errorMessage.collect(LoyaltyErrorCollector(fragment, 0))
    }
}
