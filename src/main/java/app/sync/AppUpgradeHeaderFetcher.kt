package app.sync

import androidx.datastore.preferences.core.Preferences as b_2
import app.constants.PreferenceKeys
import app.dynamictext.VariablesApiResponse
import app.network3.BaseResponse
import md.d0

class AppUpgradeHeaderFetcher(
    private val response: d0<BaseResponse<VariablesApiResponse>>
) : suspend (b_2) -> Unit {

    override suspend fun invoke(collector: b_2) {
        val appUpdateCodeKey = PreferenceKeys.appUpdateCodeKey
        val upgradeHeader =
            response.a.headers.values("X-App-Upgrade".lowercase())
                .singleOrNull()
        val appUpgradeCode = upgradeHeader?.toInt() ?: 0
        collector.c(appUpdateCodeKey, appUpgradeCode)
    }
}
