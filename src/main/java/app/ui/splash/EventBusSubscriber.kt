/*
 * Collects the fragment's event bus and runs a ContactSupportSnackbar for each event.
 */
package app.ui.splash

import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import kotlinx.coroutines.flow.collectLatest

class EventBusSubscriber(
	private val frag: AdviceLoginFragment
) {
	suspend fun run() {

		// collectLatest cancels a snackbar that is still waiting when a newer event arrives, and
		// this call suspends until the flow completes.
		frag.eventBus.events.collectLatest { result ->
			ContactSupportSnackbar(result, frag).run()
		}
	}

}
