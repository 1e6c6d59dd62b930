/*
 * A cold Flow<String>: each collect starts a new collection of the Preferences upstream through a
 * DefaultPaymentMethodCollector.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.list

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPaymentMethodFlow(private val upstream: Flow<Preferences>): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
       upstream.collect(DefaultPaymentMethodCollector(collector))
    }
}
