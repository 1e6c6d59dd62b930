package app.ui.screens

import app.ui.collectors.ChangePasswordEventCollector
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/**
 * Collects the view model's events for as long as the coroutine runs.
 */
suspend fun ChangePasswordFragment.changePasswordFlowCollector() {
    // Collect suspends until the flow completes or this coroutine is cancelled.
    viewModel.events.collect(ChangePasswordEventCollector(this, 2))
}
