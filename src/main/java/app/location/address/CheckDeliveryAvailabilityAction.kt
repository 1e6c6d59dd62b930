package app.location.address

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import kotlin.jvm.internal.Ref

/**
 * Stores whether the user is logged in into the given flag.
 */
class CheckDeliveryAvailabilityAction(
    private val flag: Ref.BooleanRef,
    private val viewModel: LocationViewModel
) {
    /**
     * Only stores the logged-in state. A missing key counts as logged out, so flag becomes false.
     */
    suspend fun invoke() {
        val dataStorePrefs = viewModel.dataStore.data.firstFlowValue()
        val isLoggedIn: Boolean =
            dataStorePrefs[PreferenceKeys.isLoggedInKey] ?: false
        flag.element = isLoggedIn
    }
}
