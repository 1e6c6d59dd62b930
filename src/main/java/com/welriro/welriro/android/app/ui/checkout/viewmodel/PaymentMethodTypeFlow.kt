package com.welriro.welriro.android.app.ui.checkout.viewmodel

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

internal class PaymentMethodTypeFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    /**
     * Maps the persisted user payload to the default payment method type string.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        // Nothing is read until collected; each preferences snapshot emits exactly one string.
        upstream.collect(PaymentMethodTypeCollector(collector))
    }
}
