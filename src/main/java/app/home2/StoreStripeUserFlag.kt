package app.home2

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import app.model.UserUIModel
import app.network3.DataWrapper

/** Stores whether the profile in [response] is a Stripe user's; a profile without one counts as not. */
class StoreStripeUserFlag(private val response: DataWrapper<Any?>) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.isStripeUserKey] = (response.data as? UserUIModel)?.isStripeUser == true
    }
}
