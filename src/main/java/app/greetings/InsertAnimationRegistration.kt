package app.greetings

import app.common.ContextUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException

/** Writes the onboarding animation update to [dataStore]; an IOException is only logged. */
suspend fun InsertAnimationRegistration(dataStore: DataStore<Preferences>) {
    try {
        // Only IOException is caught, so any other exception still reaches the caller.
        ContextUtils.registerAnimationInsertion(dataStore, DisableFlagGCoroutine(2, null))
    } catch (e: IOException) {
        // The failure is logged and swallowed.
        LogUtil.d("GreetingsFragment", "Data store registration animation insertion failed")
    }
}
