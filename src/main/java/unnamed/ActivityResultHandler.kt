/*
 * Adapts a result into a callback argument by kind: kind 0 reads an ActivityResult and reports
 * whether it succeeded, and any other kind passes the value on as a Long.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult

class ActivityResultHandler(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val activityResult = value as ActivityResult
                val granted = activityResult.resultCode == Activity.RESULT_OK
                // Branch 0 returns Unit whatever the callback returns, while the other branch
                // returns the callback's own result.
                if (granted) callback(true) else callback(false)
                Unit
            }
            else -> {
                val asLong = (value as Number).toLong()
                callback(asLong)
            }
        }
    }
}
