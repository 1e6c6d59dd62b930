/*
 * Runs awaitFlowCompletion over the fragment's event bus events with a
 * ProfileFragmentEventHandler.
 */
package app.ui.screens

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

suspend fun ProfileFragmentEventCollector(fragment: ProfileFragment) {
    val eventBus = fragment.eventBus
    awaitFlowCompletion(eventBus.events, ProfileFragmentEventHandler(fragment))
}
