/*
 * Reads the first stored preferences snapshot and copies isDropKey into isPromoEnabled, using
 * false when the key is absent.
 */
package app.cart7

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue

internal class LoadDeliveryFlagJob(private val viewModel: CartViewModel) {

    suspend fun run() {
        viewModel.isPromoEnabled.value = viewModel.dataStore.data
            .firstFlowValue()[PreferenceKeys.isDropKey] ?: false
    }
}
