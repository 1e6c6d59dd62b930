package app.checkout

import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException

/**
 * Job that writes the permanent storage values to the data store
 */
class DataStorePushTask(private val viewModel: CheckoutViewModel) {

    suspend fun push() {
        try {
            ContextUtils.editPreferences(viewModel.dataStore, permanentStorageWriter())
        } catch (e: IOException) {
            LogUtil.e("-@-", "Data store push perm storage failed")
        }
    }
}
