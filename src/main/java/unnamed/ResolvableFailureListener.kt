/*
 * Handles a failed Play services task by reporting false, then, for resolvable errors, launching
 * the resolution through the given launcher.
 */
package unnamed

import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class ResolvableFailureListener(
    val onFailureCallback: (Boolean) -> Unit,
    val settingsRequest: ActivityResultLauncher<IntentSenderRequest>,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        onFailureCallback(false)

        // Non-resolvable failures stop after the false report.
        if (e !is ResolvableApiException) return

        try {
            val intent = e.status.resolution
            val intentSenderRequest = IntentSenderRequest.Builder(intent!!.intentSender).build()

            // A SendIntentException is swallowed below, so the caller gets only the earlier false.
            settingsRequest.launch(intentSenderRequest)
        } catch (sendEx: IntentSender.SendIntentException) {
            // do nothing
        }
    }
}
