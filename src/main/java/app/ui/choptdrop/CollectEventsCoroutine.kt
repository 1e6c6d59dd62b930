/*
 * Collects the view model's events and hands each one to handleAction in arrival order.
 */
package app.ui.choptdrop

import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment

suspend fun ChoptDropFragment.collectEventsCoroutine() {
    choptDropViewModel.eventChannel.collect {
        handleAction(it)
    }
}
