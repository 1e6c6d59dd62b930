package app.checkout

import app.util.navigation.ContextUtils

/**
 * Job that resets the stored promo and chopt drop preferences
 */
class StoreResetJob(private val viewModel: CheckoutViewModel) {

    suspend fun reset() {
        // All three keys are written in one edit by PreferenceResetter.
        ContextUtils.editPreferences(viewModel.dataStore, PreferenceResetter())
    }
}
