/*
 * Collects UI state only while the view is STARTED, restarting collection each time it starts
 * again after a stop.
 */
package app.ui.choptdrop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment

suspend fun ChoptDropFragment.repeatOnStartedCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadChoptDropDataCoroutine()
    }
}
