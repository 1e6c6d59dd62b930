/*
 * Copies the integer from the X-App-Upgrade response header into a preferences edit under the app
 * update code key, and serves as the transform passed to DataStore edit.
 */
package app.sync

import androidx.datastore.preferences.core.MutablePreferences as b_2
import app.constants.PreferenceKeys
import app.dynamictext.VariablesApiResponse
import app.network3.BaseResponse

class AppUpgradeHeaderFetcher(
    private val response: retrofit2.Response<BaseResponse<VariablesApiResponse>>
) : suspend (b_2) -> Unit {

    override suspend fun invoke(collector: b_2) {
        val appUpdateCodeKey = PreferenceKeys.appUpdateCodeKey
        val upgradeHeader =
            response.headers().values("X-App-Upgrade".lowercase())
                .singleOrNull()
        // A missing or repeated header stores 0, and a non-numeric value throws
        // NumberFormatException out of the edit.
        val appUpgradeCode = upgradeHeader?.toInt() ?: 0
        collector[appUpdateCodeKey] = appUpgradeCode
    }
}
