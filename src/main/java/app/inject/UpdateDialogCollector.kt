/*
 * Reacts only to pairs whose first element is SHOW_APP_UPDATE_DIALOG. It stores the second element
 * as the activity's request code, casting it to Int, and launches the update dialog in the
 * lifecycle scope unless startup has already been handled.
 */
package app.inject

import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import app.constants.CartEvent
import kotlinx.coroutines.launch

class UpdateDialogCollector(
    private val activity: MainActivity
) {

    suspend fun emit(value: Any) {
        if (value is Pair<*, *> && value.first == CartEvent.SHOW_APP_UPDATE_DIALOG) {
            activity.pendingRequestCode = value.second as Int

            if (!activity.startupHandled) {
                activity.lifecycleScope.launch { activity.runUpdateDialog() }
            }
        }
    }
}
