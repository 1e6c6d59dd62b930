/*
 * Reads the current preferences once and, only for a logged-in user whose profile fetch succeeds,
 * passes the profile response to StoreStripeUserFlag inside a data store edit.
 */
package app.home2

import androidx.datastore.preferences.core.edit
import app.network3.ResultStatus
import app.constants.PreferenceKeys
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException
import kotlinx.coroutines.flow.first

class CheckStripeUser(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        val preferences = viewModel.dataStore.data.first()

        // A missing key and false both return early; only an explicit true goes on to the network
        // fetch.
        if (preferences[PreferenceKeys.isLoggedInKey] != true) return

        val response = viewModel.userUseCase.fetchUserProfile()

        if (response.status != ResultStatus.SUCCESS) return

        try {
            viewModel.dataStore.edit { mutablePreferences ->
                StoreStripeUserFlag(response)(mutablePreferences)
            }
        } catch (e: IOException) {
            // Only an IOException from the edit is caught and logged; any other exception
            // propagates to the caller.
            LogUtil.d("Stripe_User", "Data store isStripeUser  insertion failed")
        }
    }
}
