/*
 * Collects events only while the fragment view is at least STARTED; collection is cancelled on
 * stop and restarted on the next start.
 */
package app.ui.choptdrop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment

suspend fun ChoptDropFragment.repeatCollectEventsCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectEventsCoroutine()
    }
}
