/*
 * Collects the activity's event bus and hands each event to an UpdateDialogCollector; run stays
 * suspended for as long as collection lasts.
 */
package app.inject

import com.welriro.welriro.android.app.MainActivity

class EventBusCollector(
    private val activity: MainActivity
) {

    suspend fun run() {
        val eventBus = activity.eventBus

        val eventHandler = UpdateDialogCollector(activity)

        eventBus.events.collect(eventHandler::emit)
    }
}
