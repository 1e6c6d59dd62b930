/** Bridge: the shrunk name of navigation-compose's ComposeNavigator.Destination; `m` is its content (internal to the library, read through [DestinationContent]). */
package k2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination

val h_2.m: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> get() = DestinationContent.of(this)
