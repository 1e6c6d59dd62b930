/*
 * Loads the current user: it sets the loading flag, runs the re-login check, reads the customer
 * JSON from the data store, and parses it with Gson into the holder shared with the caller.
 */
package app.checkout

import app.constants.PreferenceKeys
import app.flow.ext.firstValue
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class UserInfoLoader(
    private val viewModel: CheckoutViewModel,
    private val userHolder: Ref.ObjectRef<CurrentUserInfo?>,
) {
    suspend fun run() {
        viewModel.isLoading.value = true

        viewModel.sessionManager.checkAndReloginUser()

        val json =
            viewModel.dataStore.data
                .firstValue()[PreferenceKeys.customerInfoKey] as String?

        userHolder.element =
            Gson().fromJson(json, CurrentUserInfo::class.java)

        viewModel.isLoading.value = false

        // Emitted after the loading flag is cleared; the value may be null when no JSON is stored.
        viewModel.mutableUserState.emit(userHolder.element)
    }
}
