package app.checkout

import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

/**
 * DataStore-to-Boolean extractor. Reads a boolean key from [Preferences], chosen by [mode],
 * and forwards it to a downstream collector.
 *
 * @param downstream    FlowCollector that receives the extracted Boolean.
 * @param mode          0 reads the Stripe user flag (true when absent); any other value reads
 *                      the logged-in flag (false when absent).
 */
class BooleanMappingCollector(
    private val downstream: FlowCollector<Boolean>,
    private val mode: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        when(mode) {
            0 -> {
                // A missing Stripe flag counts as true, so an unset key means a Stripe user.
                val stripeUser = value[PreferenceKeys.isStripeUserKey] ?: true
                downstream.emit(stripeUser)
            }
            else -> {
                // Comparing with true turns both a missing key and false into false.
                val isLoggedIn = value[PreferenceKeys.isLoggedInKey] == true
                downstream.emit(isLoggedIn)
            }
        }
    }
}
