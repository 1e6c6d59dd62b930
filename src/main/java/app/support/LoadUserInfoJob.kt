/*
 * Reads the stored customer JSON from the preferences DataStore, parses it with Gson and writes a
 * display name and the email into the view model's userFullName and userEmail. It suspends until
 * the DataStore yields its first snapshot, so it must be called from a coroutine.
 */
package app.support

import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.first as firstFlowValue
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson

internal suspend fun SupportViewModel.loadUserInfo() {
    val currentJson = (dataStore.data.firstFlowValue()[PreferenceKeys.customerInfoKey]) ?: ""
    // A missing key becomes empty text; if parsing yields null, the function returns and leaves
    // both view model fields unchanged.
    val res = Gson().fromJson(currentJson, CurrentUserInfo::class.java) ?: return
    val firstName = res.firstName
    val lastName = res.lastName
    // Only the first character is uppercased and the rest is kept as is, so "mcDonald" becomes
    // "McDonald".
    val modifiedFirstName = if (firstName.isNotEmpty()) {
        val firstL = firstName[0].uppercase().toString()
        val nextN = firstName.substring(1)
        firstL + nextN
    } else {
        firstName
    }

    val modifiedLastName = if (lastName.isNotEmpty()) {
        val lastL = lastName[0].uppercase().toString()
        val nextL = lastName.substring(1)
        lastL + nextL
    } else {
        lastName
    }

    // The space is always inserted, so an empty last name gives "Ann " with a trailing space.
    val fullName = "$modifiedFirstName $modifiedLastName"
    userFullName = fullName
    userEmail = res.email
}
