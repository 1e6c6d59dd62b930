/*
 * Suspend wrapper that publishes a given NavigationData on the fragment's event bus, for launching
 * in coroutines.
 */
package address

import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import app.constants.NavigationData

object AddressEventPublishCoroutine {
    suspend fun addressEventPublishCoroutine(
        fragment: AddressFragment,
        event: NavigationData
    ) {
        fragment.eventBus.publish(event)
    }
}
