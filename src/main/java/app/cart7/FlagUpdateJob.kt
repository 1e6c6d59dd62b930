/*
 * Passes the flag to a preference edit on the view model's data store, then mirrors the same value
 * into isPromoEnabled.
 */
package app.cart7

import app.prefs.PreferenceEdits

internal class FlagUpdateJob(
    private val viewModel: CartViewModel,
    private val enabled: Boolean,
) {

    suspend fun run() {
        PreferenceEdits.edit(
            viewModel.dataStore,
            SubGroup(viewModel, null, enabled),
        )
        viewModel.isPromoEnabled.value = enabled
    }
}
