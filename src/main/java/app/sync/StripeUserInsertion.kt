/*
 * A DataStore edit block that stores the variables reply's use_stripe_guest flag as a Boolean.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import app.dynamictext.VariablesApiResponse
import app.network3.BaseResponse
import retrofit2.Response

/** Keeps the variables' use_stripe_guest flag: 1 means guests pay through Stripe. */
class StripeUserInsertion(
    private val response: Response<BaseResponse<VariablesApiResponse>>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A missing body, data, variables or flag makes the comparison null == 1, so false is
        // stored.
        preferences[PreferenceKeys.useStripeGuestKey] = response.body()?.data?.variables?.useStripeGuest == 1
    }
}
