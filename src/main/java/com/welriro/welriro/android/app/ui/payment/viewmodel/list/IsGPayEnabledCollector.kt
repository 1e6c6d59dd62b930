/*
 * Maps each Preferences snapshot to a Boolean and forwards it. The result is true only when
 * IS_LOGGED_IN is stored as true.
 */
package com.welriro.welriro.android.app.ui.payment.viewmodel.list

import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

internal class IsGPayEnabledCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferenceKeys.IS_LOGGED_IN] == true)
    }
}
