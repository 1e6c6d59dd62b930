/*
 * Feeds the fragment's event bus events, through awaitFlowCompletion, to the contact support
 * snackbar handler.
 */
package app.ui.screens

import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment

suspend fun ProfileContactEventCollector(fragment: ProfileFragment) {
    val eventBus = fragment.eventBus
    awaitFlowCompletion(eventBus.events) {
        ContactSupportSnackBarCoroutine(it, fragment)
    }
}
