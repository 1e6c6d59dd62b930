package prefflow

import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits a stored flag once per preferences emission; flag 1 is the signed-in flag. */
class PreferenceFlagFlow(private val upstream: Flow<Preferences>, private val flag: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(flag == 1 && it[PreferenceKeys.isLoggedInKey] == true) }
    }
}
