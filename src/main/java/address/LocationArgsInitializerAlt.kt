/*
 * Forwards the navigation data to the fragment's event bus through a suspending publish call.
 */
package address

import app.constants.NavigationData
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment

suspend fun LocationFragment.locationArgsInitializerAlt(navigationArgs: NavigationData) {
    eventBus.publish(navigationArgs)
}
