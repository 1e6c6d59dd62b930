/*
 * Writes a registration response into a preferences edit. The first name and user id go under
 * their own keys when present. The whole profile is also serialized by Gson as JSON under the
 * customer-info key.
 */
package app.base

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import app.model2.RegistrationApiResponse
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson

class UserInfoSaver(private val source: RegistrationApiResponse) {

    suspend fun save(savedValue: MutablePreferences) {
        source.firstName?.let{ savedValue.set(PreferenceKeys.nameKey, it)}
        source.id?.let{ savedValue.set(PreferenceKeys.userIdKey, it.toInt())}
        // A missing id becomes -1001 in the JSON snapshot, while the separate user id key is not
        // written at all.
        val id = source.id?.toInt() ?: -1001
        val firstName = source.firstName ?: ""
        val lastName = source.lastName ?: ""
        // The flags arrive as numbers: only 1 maps to true, so 0, 2 or null all give false.
        val hasGooglePay = source.hasGooglePay?.let { it == 1 } ?: false
        val paymentType = source.defaultPaymentType?.lowercase() ?: ""
        val email = source.email ?: ""
        val phone = source.phone ?: ""
        val isNotifiable = source.isNotifiable?.let { it == 1 } ?: false
        val appNotificationPref = source.notificationPreference ?: ""
        val currentUserInfo =  CurrentUserInfo(id,firstName, lastName, hasGooglePay, paymentType, email, phone, isNotifiable, appNotificationPref)
        val gson = Gson();
        val json = gson.toJson(currentUserInfo)
        savedValue.set(PreferenceKeys.customerInfoKey, json)
    }
}
