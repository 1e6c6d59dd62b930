/*
 * Reads one preferences snapshot, and a missing login flag counts as logged out. A successful
 * store fetch with non-null data goes to checkPastOrderLimit.
 */
package app.home2

import app.constants.PreferenceKeys
import ui.attrs.Attributes

// Only logged-in users fetch the store data.
suspend fun HomeViewModel.resolveSelectedLocation() {
    val prefs = firstFlowValue<Attributes>(dataStore.data)
    if (prefs?.get(PreferenceKeys.isLoggedInKey) != true) return
    val rewards = getRewardsUseCase.fetchStore()
    if (rewards.isSuccessful) {
        rewards.data?.let { checkPastOrderLimit(it) }
    }
}
