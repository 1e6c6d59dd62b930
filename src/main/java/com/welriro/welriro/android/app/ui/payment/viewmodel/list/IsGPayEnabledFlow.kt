/*
 * A cold Flow<Boolean>: each collect starts a new upstream Preferences collection through an
 * IsGPayEnabledCollector wrapping the caller's collector.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.list

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsGPayEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsGPayEnabledCollector(collector))
    }
}
