/*
 * Stores the first X-App-Upgrade header of a response, as an Int, under the app update code key of
 * the preferences being edited.
 */
package app.orderhistory

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import retrofit2.Response
import java.util.Locale
import kotlin.collections.firstOrNull

class AppUpgradeHeaderReader(
    private val response: Response<*>
) {

    suspend fun invoke(arg1: MutablePreferences) {
        // Only the first value counts when the header repeats; a non-numeric value makes toInt
        // throw out of invoke.
        val header = (response.headers().values("X-App-Upgrade".lowercase(Locale.ROOT))).firstOrNull()

        // Convert to Int, default to 0 if the header is absent
        val code = header?.toInt() ?: 0
        arg1[PreferenceKeys.appUpdateCodeKey] = code
    }

}
