/*
 * Passes each event-bus emission to an AddressEventCollector through collectLatest, which cancels
 * a handler still running when a newer event arrives.
 */
package app.ui.screens

import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AddressEventSubscriber(
   private val fragment: AddressesFragment,
) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      fragment.eventBus.flow.collectLatest(AddressEventCollector(fragment))
   }
}
