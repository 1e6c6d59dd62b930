/*
 * Increments the stored order count, an absent count counting as 0, and hands mutableRefreshSignal
 * whether the new count is at least 3.
 */
package app.checkout

import app.constants.PreferenceKeys.orderCountKey
import app.flow.ext.firstFlowValue
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException

suspend fun CheckoutViewModel.insertOrderCount() {
    val counter = kotlin.jvm.internal.Ref.LongRef()
    val preferences = dataStore.data.firstFlowValue()
    counter.element = preferences[orderCountKey] ?: 0L
    counter.element++
    try {
        dataStore.editPreferences { mutablePreferences -> saveOrderCount(mutablePreferences, counter) }
    } catch (e: IOException) {
        LogUtil.e("", "Data store order count insertion failed")
    }
    // Stored 2 becomes 3 and gives true; an absent count becomes 1 and gives false.
    mutableRefreshSignal.i(counter.element >= 3)
}
