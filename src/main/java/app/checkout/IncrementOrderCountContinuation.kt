/*
 * Adds one to the stored order count and treats a missing value as 0, so the first order stores 1.
 */
package app.checkout

import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException

internal suspend fun CheckoutViewModel.incrementOrderCountContinuation() {
    var orderCount: Long
    val preferences = dataStore.data.firstFlowValue()
    orderCount = preferences[PreferenceKeys.orderCountKey] ?: 0L
    orderCount += 1

    try {
        dataStore.edit {
            it[PreferenceKeys.orderCountKey] = orderCount
        }
    } catch (ioException: IOException) {
        LogUtil.e("", "Data store order count insertion failed")
    }
}
