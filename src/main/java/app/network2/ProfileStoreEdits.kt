package app.network2

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import java.util.Locale
import okhttp3.Interceptor
import retrofit2.Response

/** Keeps the app-update code that the server sends in the X-App-Upgrade header (0 without one). */
class MenuEditor(private val response: Response<*>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.appUpdateCodeKey] =
            response.headers().values("X-App-Upgrade".lowercase(Locale.ROOT)).firstOrNull()?.toInt() ?: 0
    }
}

/** Clears the preferences on sign-out, keeping the gesture hint and the chosen location. */
class ResetPreferencesEffect(
    private val gestureGuidelineShown: Boolean?,
    private val locationInfo: String?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
        gestureGuidelineShown?.let { preferences[PreferenceKeys.gestureGuidelineShownKey] = it }
        locationInfo?.let { preferences[PreferenceKeys.locationInfoKey] = it }
    }
}

/** Asks the QR-code download for an image rather than JSON. */
class DeleteAccountBlock : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "image/png").build())
}
