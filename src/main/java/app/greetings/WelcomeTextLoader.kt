/*
 * Builds the startup greeting from one preferences snapshot and picks one of three texts:
 * new-user, returning member, or guest. Only the new-user path writes, setting the onboarding flag
 * to false so later loads take another path.
 */
package app.greetings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.MutableState
import app.constants.PreferenceKeys
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Reads the name and the logged-in / just-onboarded flags from [dataStore] and sets the greeting text.
 * Right after onboarding it shows the new-user greeting and then updates the store.
 */
suspend fun WelcomeTextLoader(
    dataStore: DataStore<Preferences>,
    uiState: MutableState<String>,
    context: Context,
    config: AllDynamicTexts
) {
    // first() reads a single snapshot, so later store changes do not update the greeting.
    val atts = dataStore.data.first()
    val name = atts.get(PreferenceKeys.nameKey)
    val justOnboarded = atts.get(PreferenceKeys.userOnBoardedJustNowKey) ?: false
    val isLoggedIn = atts.get(PreferenceKeys.isLoggedInKey) ?: false

    if (justOnboarded) {
        val tmpl = context.getString(R.string.welcome_to_new_chopt)
        val splash = config.splashDynamicText
        val text = String.format(tmpl, *arrayOf(splash.msgWelcomeAuth, name)).uppercase(Locale.ROOT)
        // The text is set before the write, so the greeting appears even if the edit fails.
        uiState.value = text
        try {
            dataStore.edit { it[PreferenceKeys.userOnBoardedJustNowKey] = false }
        } catch (e: IOException) {
            // An IOException is logged only.
            LogUtil.d("GreetingsFragment", "Data store registration animation insertion failed")
        }
    } else {
        val text = if (isLoggedIn) {
            "Welcome Back,\n $name!".uppercase(Locale.ROOT)
        } else {
            // The guest text is not upper-cased, unlike the other two.
            config.splashDynamicText.msgWelcomeGuest
        }
        uiState.value = text
    }
}
