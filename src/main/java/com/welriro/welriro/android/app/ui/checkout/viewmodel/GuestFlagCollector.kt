package com.welriro.welriro.android.app.ui.checkout.viewmodel

import androidx.datastore.preferences.core.Preferences
import prefs.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class GuestFlagCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    /**
     * Maps the persisted preferences snapshot to a boolean guest flag.
     */
    override suspend fun emit(value: Preferences) {
        // A missing key and a stored false both emit false.
        collector.emit(value[PreferenceKeys.IS_GUEST_USER] == true)
    }
}
