/*
 * Publishes the given navigation data to the fragment's event bus, suspending for as long as
 * publish does.
 */
package address

import app.constants.NavigationData
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment

suspend fun LocationFragment.locationArgsInitializer(navigationArgs: NavigationData) {
    eventBus.publish(navigationArgs)
}
