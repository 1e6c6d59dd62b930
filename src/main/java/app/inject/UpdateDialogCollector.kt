package app.inject

import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import app.constants.CartEvent
import kotlin.Pair as k_2
import kotlinx.coroutines.launch

class UpdateDialogCollector(
    private val activity: MainActivity
) {

    suspend fun emit(value: k_2) {
        if (value.b == CartEvent.SHOW_APP_UPDATE_DIALOG) {
            // Stored before the startup check, so it is kept even when no coroutine is launched; a
            // non-Int payload throws.
            activity.pendingRequestCode = value.c as Int

            if (!activity.startupHandled) {
                activity.lifecycleScope.launch { UpdateDialogCoroutine(activity).run() }
            }
        }
    }
}
