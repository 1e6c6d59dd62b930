/*
 * Runs a LoyaltyPollingCoroutine for the loyalty id each time the fragment reaches STARTED, and
 * cancels it when the fragment drops below STARTED.
 */
package app.ui.callbacks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment

internal class LoyaltyPointsCollector(private val loyaltyId: Long, private val fragment: LoyaltyFragment) {

	suspend fun run() {
		fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LoyaltyPollingCoroutine(loyaltyId, fragment))
	}
}
