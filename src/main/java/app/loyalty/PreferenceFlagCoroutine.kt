/*
 * Reads one snapshot of the preferences and passes the useStripeGuestKey flag to the callback,
 * using false when it is unset.
 */
package app.loyalty

import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.first

class PreferenceFlagCoroutine(
    private val viewModel: RewardsViewModel,
    private val onResult: (Boolean) -> Unit
) {
    suspend fun run() {
        onResult(
            viewModel.dataStore.data.first().get(PreferenceKeys.useStripeGuestKey) ?: false
        )
    }
}
