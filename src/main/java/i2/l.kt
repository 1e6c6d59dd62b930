/**
 * Bridge: the shrunk name of androidx.navigation.NavBackStackEntry (c = its destination; on a destination, b = its
 * navigator's name, compared with "composable" by navigation-compose's NavHost; b() its savedStateHandle).
 */
package i2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias l = NavBackStackEntry

val NavBackStackEntry.c: NavDestination get() = destination

val NavDestination.b: String get() = navigatorName

fun NavBackStackEntry.b(): androidx.lifecycle.SavedStateHandle = savedStateHandle
