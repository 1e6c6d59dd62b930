package com.welriro.welriro.android.app.ui.checkout.viewmodel

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

internal class GuestFlagFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    /**
     * Maps the persisted preferences snapshot to a boolean guest flag.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        // Emits one boolean per upstream snapshot, repeating equal values rather than skipping
        // them.
        upstream.collect(GuestFlagCollector(collector))
    }
}
