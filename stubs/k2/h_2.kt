/**
 * Stand-in for navigation-compose's ComposeNavigator.Destination (shrunk k2.h_2; navigation-compose is in no
 * dependency of the build): a destination whose content [m] draws a back stack entry.
 */
package k2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class h_2(navigatorName: String, @JvmField val m: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>) :
    NavDestination(navigatorName)
